package com.fenvevio.app.ui.activity.comman;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.ui.activity.IntroductionActivity;
import com.fenvevio.app.ui.activity.auth.SignInActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;

/**
 * Shows the splash layout for 5 seconds. It then routes to the introduction on the app's first
 * start, else to home if a session user exists, otherwise to sign-in.
 */
public class SplashActivity extends BaseActivity {

    private boolean isFirstRun;
    private final Handler handler = new Handler();
    private final Runnable openHome = this::openHomeScreen;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initUi() {
        isFirstRun = !Preferences.shared.getBoolean(Preferences.INTRODUCTION_SHOWN);
        handler.postDelayed(openHome, 5000L);
    }

    /**
     * Leaving the splash (Back, or another app in front) cancels the pending route; coming back
     * waits the 5 seconds again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(openHome);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(openHome, 5000L);
    }

    @Override
    protected View getLayoutView() {
        return null;
    }

    @Override
    protected void setListeners() {

    }

    private void openHomeScreen() {
        if (isFirstRun) {
            Preferences.shared.setBoolean(Preferences.INTRODUCTION_SHOWN, true);
            startActivity(new Intent(this, IntroductionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (SessionManager.shared.getUser() != null) {
            // CLEAR_TASK with NEW_TASK empties the back stack, so Back never returns to the
            // splash.
            startActivity(new Intent(this, MainHomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            startActivity(new Intent(this, SignInActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
