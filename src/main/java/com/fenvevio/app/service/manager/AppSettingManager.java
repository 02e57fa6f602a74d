/*
 * Keeps one AppSettingManager, whose only state is a Context set through setContext.
 */
package com.fenvevio.app.service.manager;

import android.content.Context;

/**
 * Singleton for app-wide settings. AppDelegate gives it the application context at start-up.
 */
public class AppSettingManager {

    private static volatile AppSettingManager instance = null;
    /**
     * Set when the class loads, so shared and getInstance refer to the same object.
     */
    public static AppSettingManager shared = getInstance();

    private Context context;

    private AppSettingManager() {

    }

    private synchronized static AppSettingManager getInstance() {
        if (instance == null) {
            instance = new AppSettingManager();
        }
        return instance;
    }

    public void setContext(Context context) {

        // A null argument is ignored and the previous context is kept.
        if (context != null) {
            this.context = context;
        }
    }
}
