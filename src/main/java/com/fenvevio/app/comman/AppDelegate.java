/*
 * Sets up app-wide services when the process starts: it passes the application context to
 * Preferences and AppSettingManager, initializes Firebase, then configures the Realm repository.
 */
package com.fenvevio.app.comman;

import android.app.Activity;
import android.app.Application;

import com.fenvevio.app.service.Repository.RealmRepository;
import com.fenvevio.app.service.manager.AppSettingManager;
import com.google.firebase.FirebaseApp;

public class AppDelegate extends Application {
    public static Activity activity = null;
    @Override
    public void onCreate() {
        // Calling the superclass first lets the platform finish its own Application setup before
        // the singletons receive the context.
        super.onCreate();

        //for Set application context
        Preferences.shared.setContext(getApplicationContext());
        FirebaseApp.initializeApp(this);
        AppSettingManager.shared.setContext(this);
        RealmRepository.configRealm(this);
    }
}
