/*
 * Covers registration. fullForm reaches sign-up from sign-in's link and fills each text field by
 * its resource name. It also pastes a wallet address with a touch on the wallet field, sets the
 * country, and picks a birth date in the date dialog. One test submits the full form and checks
 * the stored profile and the move to PIN creation. The other breaks fields to show the check order
 * and that nothing reached the server.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.ui.activity.CreatePinActivity;
import com.fenvevio.app.ui.activity.auth.SignInActivity;
import com.fenvevio.app.ui.activity.auth.SignUpActivity;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignUpTest extends AppTest {

    /** Opens sign-up through sign-in's link and fills every field: the wallet pasted, the birth date picked. */
    private SignUpActivity fullForm(String phone) {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.txtSignUp).performClick();
        SignUpActivity screen = open(next(signIn));
        // Pairs of view id name and value, turned into ids at run time by getIdentifier.
        String[][] fields = {{"edtName", "layla_store"}, {"edtEmail", "layla@fenvevio.test"}, {"edtFevColor", "Blue"},
                {"edtFevFood", "Dolma"}, {"edtLuckyNo", "7"}, {"edtFName", "Layla"}, {"edtLName", "Salih"},
                {"edtPhone", phone}, {"edtPassword", "Layla#2024"}, {"edtConfirmPassword", "Layla#2024"}};
        for (String[] field : fields) {
            int id = screen.getResources().getIdentifier(field[0], "id", screen.getPackageName());
            ((EditText) screen.findViewById(id)).setText(field[1]);
        }
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The wallet field is filled from the clipboard rather than typed, so a clip is placed
        // first.
        clipboard.setPrimaryClip(ClipData.newPlainText("wallet", "0xabc123"));
        EditText wallet = screen.findViewById(R.id.edtBidzWallet);
        // The touch is an ACTION_UP at x equal to the field's right coordinate. The assertion
        // below confirms the clipboard text was pasted.
        wallet.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, wallet.getRight(), 1, 0));
        assertEquals("0xabc123", wallet.getText().toString());
        ((CountryCodePicker) screen.findViewById(R.id.countryCode)).setCountryForNameCode("IQ");
        screen.findViewById(R.id.idtxtBirthDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March and the field shows 05/03/1990,
        // day first.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView birthDate = screen.findViewById(R.id.idtxtBirthDate);
        // The picked date reaches the text view after the dialog's button, so the test waits for
        // it.
        waitUntil(() -> "05/03/1990".equals(birthDate.getText().toString()));
        return screen;
    }

    @Test
    public void fullFormSignsUpAndOpensCreatePin() {
        SignUpActivity screen = fullForm("7712345678");
        screen.findViewById(R.id.btnSignUp).performClick();
        Intent pin = awaitNext(screen);
        assertEquals(CreatePinActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("CreatePin", pin.getStringExtra("Type"));
        JsonObject user = server.profile("layla@fenvevio.test");
        assertEquals("layla_store", user.get("user_name").getAsString());
        assertEquals("05/03/1990", user.get("birth_date").getAsString());
        assertEquals("0xabc123", user.get("bidz_wallet").getAsString());
        assertEquals("7", user.get("born_city").getAsString());
        assertTrue(server.passwordMatches("layla@fenvevio.test", "Layla#2024"));
        // Registration also leaves a session token stored.
        assertFalse(Preferences.shared.getString("token").isEmpty());
    }

    @Test
    public void checksFieldsInOrder() {
        SignUpActivity screen = fullForm("12345");
        screen.findViewById(R.id.btnSignUp).performClick();
        // A five-digit phone number is the first check to fail while every other field is valid.
        assertEquals(string(R.string.edtPhoneNumber), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edtName)).setText(" ");
        screen.findViewById(R.id.btnSignUp).performClick();
        assertEquals(string(R.string.enter_name), ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        // No profile exists for the address, so neither failed submission reached the server.
        assertNull(server.profile("layla@fenvevio.test"));
    }
}
