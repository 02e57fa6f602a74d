/*
 * Tests the PIN screen in its CreatePin and ChangePin modes by tapping digits and checking toasts,
 * the next started screen and the PIN the test server holds. In ChangePin mode three entries are
 * typed, the old PIN then the new one twice; a wrong old PIN restarts the screen instead of
 * saving.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenvevio.app.ui.activity.CreatePinActivity;
import com.fenvevio.app.ui.activity.auth.ProfileActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PinTest extends AppTest {

    /**
     * The Type extra selects the screen's mode.
     */
    private static CreatePinActivity openPin(String type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), CreatePinActivity.class).putExtra("Type", type));
    }

    /** ProfileActivity's change-PIN card opens the PIN screen in ChangePin mode. */
    private static CreatePinActivity changePinFromProfile() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        profile.findViewById(R.id.cvChangePin).performClick();
        Intent pin = next(profile);
        assertEquals("ChangePin", pin.getStringExtra("Type"));
        return open(pin);
    }

    @Test
    public void createPinConfirmsAndStoresIt() {
        signIn("bakery@fenvevio.test", "Bakery#2024");
        CreatePinActivity screen = openPin("CreatePin");
        tapKeys(screen, "482913");
        tapKeys(screen, "482910");
        assertEquals("Pin Not Match", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
        // The mismatched confirmation stays on screen: deleting its last digit leaves 48291 and
        // typing 3 gives 482913, which matches the first entry.
        screen.findViewById(R.id.btnDelete).performClick();
        tapKeys(screen, "3");
        // Saving goes through the server, so the test waits for the started intent rather than
        // reading it at once.
        assertEquals(MainHomeActivity.class.getName(), awaitNext(screen).getComponent().getClassName());
        assertTrue(server.pinMatches("bakery@fenvevio.test", "482913"));
    }

    @Test
    public void changePinReplacesTheOldOne() {
        signIn("shop@fenvevio.test", "Shop#2024");
        CreatePinActivity screen = changePinFromProfile();
        tapKeys(screen, "123456");
        tapKeys(screen, "975310");
        tapKeys(screen, "975310");
        assertEquals(MainHomeActivity.class.getName(), awaitNext(screen).getComponent().getClassName());
        assertTrue(server.pinMatches("shop@fenvevio.test", "975310"));
        assertFalse(server.pinMatches("shop@fenvevio.test", "123456"));
    }

    @Test
    public void wrongOldPinRestartsChangePin() {
        signIn("shop@fenvevio.test", "Shop#2024");
        CreatePinActivity screen = changePinFromProfile();
        // The old PIN is only judged after both new entries are typed; 000000 is wrong, so the
        // screen restarts itself in ChangePin mode and the stored 123456 is kept.
        tapKeys(screen, "000000");
        tapKeys(screen, "975310");
        tapKeys(screen, "975310");
        Intent again = awaitNext(screen);
        assertEquals(CreatePinActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("ChangePin", again.getStringExtra("Type"));
        assertTrue(screen.isFinishing());
        assertEquals("Your old PIN is incorrect", ShadowToast.getTextOfLatestToast());
        assertTrue(server.pinMatches("shop@fenvevio.test", "123456"));
    }
}
