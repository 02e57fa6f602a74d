/*
 * Checks the sign-in screen in three areas. First, the screen validates email and password in a
 * fixed order. Second, the show-password button toggles the mask. Third, after the server replies,
 * a user with a PIN goes home, one without goes to PIN creation, and a wrong password stays with
 * the server's message. submit builds the screen once per test and reuses it, so every submission
 * in a test acts on the same activity.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.ui.activity.CreatePinActivity;
import com.fenvevio.app.ui.activity.auth.SignInActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTest {

    /**
     * Created lazily by submit. JUnit makes a new test instance per test, so each test starts with
     * null here.
     */
    private SignInActivity screen;

    private String submit(String email, String password) {
        if (screen == null) screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.edtPassword)).setText(password);
        screen.findViewById(R.id.btnSignIn).performClick();
        // Returns the latest toast, which is the validation message when a local check fails.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checksEmailThenPasswordAndTogglesMask() {
        // Checks run in this order: email present, email format, then password. Each call fixes
        // only the earlier fields, so the next message is reached.
        assertEquals(string(R.string.enter_your_email), submit("", "x"));
        assertEquals(string(R.string.please_enter_valid_email), submit("shop@", "x"));
        assertEquals(string(R.string.please_enter_valid_password), submit("shop@fenvevio.test", ""));
        // None of the failed checks started another screen.
        assertNull(next(screen));
        EditText password = screen.findViewById(R.id.edtPassword);
        screen.findViewById(R.id.show_pass_btn).performClick();
        // A null transformation shows the password as plain text; a second tap restores the mask.
        assertNull(password.getTransformationMethod());
        screen.findViewById(R.id.show_pass_btn).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void seededUserSignsInToHome() {
        submit("shop@fenvevio.test", "Shop#2024");
        Intent home = awaitNext(screen);
        assertEquals(MainHomeActivity.class.getName(), home.getComponent().getClassName());
        // A stored token and the saved user details mark the session as signed in.
        assertFalse(Preferences.shared.getString("token").isEmpty());
        assertTrue(Preferences.shared.getString("LoginUserDetail").contains("Baghdad Electronics"));
    }

    @Test
    public void userWithoutPinGoesToCreatePin() {
        submit("bakery@fenvevio.test", "Bakery#2024");
        Intent pin = awaitNext(screen);
        assertEquals(CreatePinActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("CreatePin", pin.getStringExtra("Type"));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        submit("shop@fenvevio.test", "wrong");
        waitUntil(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(screen));
        // A rejected password leaves the stored token empty.
        assertEquals("", Preferences.shared.getString("token"));
    }
}
