/*
 * Checks the splash screen's timed routing by advancing the main looper's clock. Nothing starts
 * before five seconds have passed. After that, a first start opens the introduction, later starts
 * with no stored user open sign-in, and a stored user in preferences leads home. Stopping the
 * splash holds the route back until it resumes. Preferences carry state between splash instances
 * within a test, which is why the second splash takes a different route.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.ui.activity.IntroductionActivity;
import com.fenvevio.app.ui.activity.auth.SignInActivity;
import com.fenvevio.app.ui.activity.comman.SplashActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class StartTest extends AppTest {

    @Test
    public void firstStartOpensIntroductionThenSignInWithoutStoredUser() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds falls short of the delay, so no intent is expected yet; one more second
        // reaches five.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(null, next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(IntroductionActivity.class.getName(), next(splash).getComponent().getClassName());
        // After the first run the introduction counts as shown, so this splash goes to sign-in.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(SignInActivity.class.getName(), next(again).getComponent().getClassName());
    }

    @Test
    public void leavingTheSplashHoldsTheRouteUntilItComesBack() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Stopped before the delay ends; no route may fire while it is in the background.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(null, next(splash.get()));
        // After resuming, five more seconds give the first-start route to the introduction.
        splash.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(IntroductionActivity.class.getName(), next(splash.get()).getComponent().getClassName());
    }

    @Test
    public void splashOpensHomeWithStoredUser() {
        // Marks the introduction as shown and stores a user; together these lead the splash to
        // home.
        Preferences.shared.setBoolean(Preferences.INTRODUCTION_SHOWN, true);
        Preferences.shared.setString("LoginUserDetail", "{\"email\":\"shop@fenvevio.test\"}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainHomeActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
