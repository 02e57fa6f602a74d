package com.fenvevio.app.comman;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton over one SharedPreferences file. AppDelegate sets the context at start-up; a later
 * setContext only swaps the context, the file stays the same.
 */
public class Preferences {

    private static final String PREFERENCES_NAME = "FenvevioPreferences";

    /**
     * Set once the splash has opened the introduction; clearData keeps it.
     */
    public static final String INTRODUCTION_SHOWN = "isIntroductionShown";

    private static volatile Preferences instance = null;
    public static Preferences shared = getInstance();

    private Context context;

    private Preferences() {

    }

    private synchronized static Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }

    public void setContext(Context context) {
        // A null is ignored, so an earlier context is kept.
        if (context != null) {
            this.context = context;
        }
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives "".
     */
    public String getString(String key) {
        return getPreferences().getString(key, "");
    }

    /**
     * A null value removes the key.
     */
    public void setString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * A missing key gives false.
     */
    public boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every stored key but INTRODUCTION_SHOWN: token, user, PIN flag, currency and
     * settings.
     */
    public void clearData() {
        boolean introductionShown = getBoolean(INTRODUCTION_SHOWN);
        getPreferences().edit().clear().putBoolean(INTRODUCTION_SHOWN, introductionShown).apply();
    }
}
