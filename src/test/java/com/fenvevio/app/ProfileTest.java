/*
 * Tests the profile screen: opening it from home's avatar and returning a currency choice, the
 * privacy and terms links, the language sheet, and logging out. dialog, press and pick drive
 * whichever AlertDialog is latest and idle the main looper after each tap, so posted work from the
 * dialog runs before the test checks results. Home loads the link URLs into Preferences first, and
 * the log-out test ends with a fresh splash to show where a restart lands.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.ui.activity.auth.ProfileActivity;
import com.fenvevio.app.ui.activity.auth.SignInActivity;
import com.fenvevio.app.ui.activity.comman.SplashActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ProfileTest extends AppTest {

    static final String SHOP = "shop@fenvevio.test";

    /** The latest dialog (action sheet or confirmation). */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a button of the latest dialog. */
    static void press(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an option of the latest action sheet. */
    static void pick(int index) {
        AlertDialog sheet = dialog();
        // The sheet's list rows must be laid out for getChildAt(index) to return the row that
        // performItemClick reports.
        sheet.getListView().performItemClick(sheet.getListView().getChildAt(index), index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void avatarOpensProfileAndIqdChoiceReloadsBalanceInIqd() {
        signIn(SHOP, "Shop#2024");
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        TextView balance = home.findViewById(R.id.txtBalance);
        waitUntil(() -> balance.getText().toString().equals("$ 1,250.00")
                && !Preferences.shared.getString("termAndConditions").isEmpty());

        home.findViewById(R.id.imgProfile).performClick();
        // Home starts the profile for a result, so the returned request is kept and its result is
        // later fed back to home by hand.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        ProfileActivity profile = open(started.intent);
        assertEquals("Baghdad Electronics", ((TextView) profile.findViewById(R.id.txtName)).getText().toString());
        assertEquals("7701234567", ((TextView) profile.findViewById(R.id.txtPhone)).getText().toString());

        profile.findViewById(R.id.cvCurrencyType).performClick();
        pick(1);
        assertEquals("iqd", Preferences.shared.getString("currency_type"));
        profile.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // Robolectric does not pass a result from one activity to another, so the profile's OK
        // result is delivered to home explicitly, after which home reloads the balance in IQD.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
        waitUntil(() -> balance.getText().toString().equals("IQD 850,000.00"));
    }

    @Test
    public void linksOpenTheBrowserAndLanguageSheetTellsComingSoon() {
        signIn(SHOP, "Shop#2024");
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // The profile's links read the URLs home stored, so the test waits for them and registers
        // a browser for both before the clicks.
        waitUntil(() -> !Preferences.shared.getString("termAndConditions").isEmpty());
        installBrowserFor("https://fenvevio.example/privacy", "https://fenvevio.example/terms");
        ProfileActivity profile = open(new Intent(home, ProfileActivity.class));

        profile.findViewById(R.id.cvPrivacyPolicy).performClick();
        Intent privacy = next(profile);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://fenvevio.example/privacy", privacy.getDataString());
        profile.findViewById(R.id.cvTermsCondition).performClick();
        assertEquals("https://fenvevio.example/terms", next(profile).getDataString());

        profile.findViewById(R.id.cvLanguage).performClick();
        // Option 2 is not offered yet: it shows a toast and the language label stays Eng.
        pick(2);
        assertEquals("coming soon", ShadowToast.getTextOfLatestToast());
        assertEquals("Eng", ((TextView) profile.findViewById(R.id.txtLanguage)).getText().toString());
    }

    @Test
    public void logOutAsksClearsTheSessionAndRestartLandsOnSignIn() {
        // The app has started before; logging out keeps that.
        Preferences.shared.setBoolean(Preferences.INTRODUCTION_SHOWN, true);
        signIn(SHOP, "Shop#2024");
        ProfileActivity profile = open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));

        profile.findViewById(R.id.cvLogOut).performClick();
        // The negative button dismisses the confirmation without starting anything; only the
        // positive one logs out.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(next(profile));
        profile.findViewById(R.id.cvLogOut).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        Intent signInScreen = next(profile);
        assertEquals(SignInActivity.class.getName(), signInScreen.getComponent().getClassName());
        // Home, which opened the profile, leaves the task with it.
        assertTrue((signInScreen.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(profile.isFinishing());
        assertNull(SessionManager.shared.getUser());
        assertEquals("", SessionManager.shared.getToken());

        // The introduction flag set before sign-in survives logging out, so a new splash goes to
        // sign-in and not to the introduction.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(SignInActivity.class.getName(), next(splash).getComponent().getClassName());
    }
}
