/*
 * Checks profile editing against the per-test backend through the real screens. One test signs up
 * a bare account, opens the editor from the profile screen and presses save before each field is
 * filled. It expects the missing-field toasts in a fixed order before the save goes through, then
 * reads the stored profile from the server, the session and preferences. The other test signs in a
 * shop without a picture, answers the gallery request with a PNG and waits for the upload's URL to
 * reach all three.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.ui.activity.auth.EditProfileActivity;
import com.fenvevio.app.ui.activity.auth.ProfileActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class EditProfileTest extends AppTest {

    @Test
    public void emptyFieldsAreCheckedInOrderThenSavedAndHomeOpens() {
        // An account the server holds with only email and password.
        String email = "new.shop@fenvevio.test";
        boolean[] done = new boolean[1];
        // done becomes true only when signup succeeds, so a failed signup makes waitUntil fail
        // after ten seconds.
        SessionManager.shared.signup(email, "New#2024", "", "", "", "", "", "", "", "", "",
                RuntimeEnvironment.getApplication(), (ok, message) -> done[0] = ok);
        waitUntil(() -> done[0]);
        ProfileActivity profile = open(new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class));
        profile.findViewById(R.id.cvPersonalInfo).performClick();
        EditProfileActivity edit = open(next(profile));

        EditText emailField = edit.findViewById(R.id.edtEmail);
        assertEquals(email, emailField.getText().toString());
        // A null key listener means the email field cannot be typed in.
        assertNull(emailField.getKeyListener());
        int[] fields = {R.id.edtFirsName, R.id.edtLastName, R.id.edtUserName, R.id.edtPhone};
        String[] values = {"Dana", "Rashid", "dana_store", "7712223344"};
        int[] toasts = {R.string.enter_your_first_name, R.string.enter_your_last_name, R.string.enter_your_username,
                R.string.please_enter_phone};
        // Each pass presses save while field i is still empty and expects its toast, then fills
        // it, so the checks must run in this order: first name, last name, username, phone.
        for (int i = 0; i < fields.length; i++) {
            EditText field = edit.findViewById(fields[i]);
            assertNotNull(field.getKeyListener());
            edit.findViewById(R.id.btnSave).performClick();
            assertEquals(edit.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            field.setText(values[i]);
        }
        edit.findViewById(R.id.txtBirthDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here: 2 is March, so the saved birth date reads 05/03/1990, day
        // first.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work the dialog posted finish before save is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        edit.findViewById(R.id.btnSave).performClick();
        // awaitNext waits for the save reply, after which the editor starts home.
        assertEquals(MainHomeActivity.class.getName(), awaitNext(edit).getComponent().getClassName());
        JsonObject saved = server.profile(email);
        assertEquals("Dana", saved.get("fname").getAsString());
        assertEquals("Rashid", saved.get("lname").getAsString());
        assertEquals("dana_store", saved.get("user_name").getAsString());
        assertEquals("7712223344", saved.get("phone").getAsString());
        assertEquals("05/03/1990", saved.get("birth_date").getAsString());
        assertEquals("Dana", SessionManager.shared.getUser().getFname());
        assertTrue(Preferences.shared.getString("LoginUserDetail").contains("dana_store"));
    }

    @Test
    public void userWithoutPictureTapsAvatarAndUploadsOne() {
        signIn(ProfileTest.SHOP, "Shop#2024");
        EditProfileActivity edit = open(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
        // For this signed-in shop, the first name field opens read-only.
        assertNull(((EditText) edit.findViewById(R.id.edtFirsName)).getKeyListener());

        // The shop has no picture: the layout's avatar stays to be tapped.
        ImageView avatar = edit.findViewById(R.id.ivProfile);
        // A condition that already holds still idles the main looper once, so pending work runs
        // before the avatar is checked.
        waitUntil(() -> true);
        assertNotNull(avatar.getDrawable());
        avatar.performClick();
        ProfileTest.pick(0);
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());

        // What a gallery answers: a content Uri whose stream is a PNG.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 PNG keeps the upload small while still being a decodable image.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        shadowOf(edit.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        // Hands the picked Uri back as the picker's OK result, which starts the upload.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        waitUntil(() -> server.profile(ProfileTest.SHOP).has("image"));
        String url = server.profile(ProfileTest.SHOP).get("image").getAsString();
        // The server stores uploads under its own /media/ path.
        assertTrue(url, url.startsWith(server.baseUrl() + "/media/"));
        // The session user is updated only after the upload reply, so it is awaited separately.
        waitUntil(() -> url.equals(SessionManager.shared.getUser().getImage()));
        assertTrue(Preferences.shared.getString("LoginUserDetail").contains(url));
    }
}
