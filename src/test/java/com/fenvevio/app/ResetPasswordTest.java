/*
 * Drives the password-reset flow through the real screens. Sign-in's lost-password link leads to
 * the email form, and its send button leads to the verify screen, which carries the email as an
 * extra. On the verify screen, filling the code and both password fields and pressing change
 * either returns to sign-in or leaves a toast. The test server supplies the mailed code and
 * reports which password an account holds afterwards. The two verify helpers fill the verify
 * screen's three fields and press change, so each call is one full submission.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fenvevio.app.ui.activity.auth.SignInActivity;
import com.fenvevio.app.ui.activity.forgotpassword.ForgotPasswordActivity;
import com.fenvevio.app.ui.activity.forgotpassword.VerifyPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ResetPasswordTest extends AppTest {

    private static void verify(Activity screen, String otp, String password) {
        // Puts the same value in both password fields, so only the code decides the outcome.
        verify(screen, otp, password, password);
    }

    private static void verify(Activity screen, String otp, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.edtOTP)).setText(otp);
        ((EditText) screen.findViewById(R.id.edtPassword)).setText(password);
        ((EditText) screen.findViewById(R.id.edtConfirmPassword)).setText(confirm);
        // The click only starts the submission; callers read the outcome through a toast, next or
        // awaitNext.
        screen.findViewById(R.id.btnChangePassword).performClick();
    }

    @Test
    public void otpFromMailResetsPassword() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.txtLostPassword).performClick();
        ForgotPasswordActivity forgot = open(next(signIn));
        ((EditText) forgot.findViewById(R.id.edtEmail)).setText("ali.kareem@fenvevio.test");
        forgot.findViewById(R.id.btnSend).performClick();
        // Sending goes through the server, so the verify intent is awaited rather than read at
        // once. It must carry the typed email so the verify screen knows whose password to change.
        Intent verifyIntent = awaitNext(forgot);
        assertEquals("ali.kareem@fenvevio.test", verifyIntent.getStringExtra("email"));
        VerifyPasswordActivity verify = open(verifyIntent);
        // The code is whatever the server mailed to this address, so the test does not depend on
        // how codes are made.
        verify(verify, server.otpFor("ali.kareem@fenvevio.test"), "Kareem#2025");
        assertEquals(SignInActivity.class.getName(), awaitNext(verify).getComponent().getClassName());
        // The verify screen is finishing once it hands back to sign-in, so it does not stay on the
        // back stack.
        assertTrue(verify.isFinishing());
        // Signing in with the new password shows the server stored it.
        signIn("ali.kareem@fenvevio.test", "Kareem#2025");
    }

    @Test
    public void unknownEmailShowsServerMessage() {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        EditText email = forgot.findViewById(R.id.edtEmail);
        email.setText("nobody@");
        forgot.findViewById(R.id.btnSend).performClick();
        // An address with nothing after the at sign is refused on the screen with the validation
        // toast.
        assertEquals(string(R.string.enter__valid_your_email), ShadowToast.getTextOfLatestToast());
        email.setText("nobody@fenvevio.test");
        forgot.findViewById(R.id.btnSend).performClick();
        // The server's own message becomes the toast, and no next screen is started.
        waitUntil(() -> "No account is registered with this email".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(forgot));
    }

    @Test
    public void mismatchOrWrongOtpShowsMessageAndStays() {
        VerifyPasswordActivity verify = open(new Intent(RuntimeEnvironment.getApplication(), VerifyPasswordActivity.class)
                .putExtra("email", "ali.kareem@fenvevio.test"));
        // A password and confirmation that differ fail on the screen with the validation toast.
        verify(verify, "000000", "Kareem#2025", "Kareem#2026");
        assertEquals(string(R.string.please_enter_valid_password), ShadowToast.getTextOfLatestToast());
        verify(verify, "000000", "Kareem#2025");
        waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next(verify));
        // The account's earlier password still matches, so neither rejected submission changed it.
        assertTrue(server.passwordMatches("ali.kareem@fenvevio.test", "Ali#2024"));
    }
}
