/*
 * Drives the voucher purchase through real screens against the per-test backend. pinScreen signs
 * in, lets home fetch its settings, renders a voucher QR and feeds its decoded text to the
 * scanner, then returns the PIN screen. Each test types a PIN and checks both the screens and the
 * server's sold codes and IQD balance. The right PIN must reach the detail screen; the wrong one
 * must leave the server untouched.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.ui.activity.CreatePinActivity;
import com.fenvevio.app.ui.activity.VoucherDetailActivity;
import com.fenvevio.app.ui.activity.VoucherQRCodeActivity;
import com.fenvevio.app.ui.activity.barcode.BarcodeScannerActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A scanned voucher QR opens the PIN screen, which buys the voucher; the detail screen shows its code. */
public class BuyVoucherPinTest extends AppTest {

    private static final String SHOP = "shop@fenvevio.test";
    /**
     * The business pays amountForBusiness, not amount: 850000.00 before the purchase minus 23500
     * gives the 826500.00 checked below.
     */
    private static final String VOUCHER = "{\"id\":2,\"brandId\":\"1\",\"currency\":\"iqd\",\"amount\":\"25000\","
            + "\"amountForBusiness\":\"23500\",\"cardAmount\":\"25000\",\"info\":\"Asiacell prepaid card 25,000 IQD\"}";
    /**
     * The {code} in dial_code is replaced by the sold code, so the dial intent expects
     * *133*52847301629584#.
     */
    private static final String BRAND = "{\"id\":\"1\",\"name\":\"Asiacell\",\"country_code\":\"IQ\",\"dial_code\":\"*133*{code}#\"}";

    /**
     * Signs in, lets home store the settings as the app does, draws the voucher's QR, then scans it
     * through home's fab with the camera; returns the PIN screen the scan opens.
     */
    private CreatePinActivity pinScreen() throws Exception {
        signIn(SHOP, "Shop#2024");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // Waits for home's settings request to store iqd_to_usd, so the scan below runs with the
        // settings in place.
        waitUntil(() -> !Preferences.shared.getString("iqd_to_usd").isEmpty());
        VoucherQRCodeActivity qr = open(new Intent(RuntimeEnvironment.getApplication(), VoucherQRCodeActivity.class)
                .putExtra("voucherModel", VOUCHER).putExtra("brandModel", BRAND));
        // Reads back the text the QR screen encoded, so the scan carries exactly what the app
        // itself draws.
        String text = decodeQr(qrBitmap(qr));

        home.findViewById(R.id.fab).performClick();
        BarcodeScannerActivity scanner = open(next(home));
        decodeWithCamera(scanner, text);
        // next skips permission requests, so this is the first real screen the scan started.
        Intent pin = next(scanner);
        // No payment screen is started beside it.
        assertNull(next(scanner));
        return open(pin);
    }

    @Test
    public void scannedVoucherQrAndRightPinBuyAndDetailShowsCode() throws Exception {
        CreatePinActivity screen = pinScreen();
        // Six digits fill the PIN field, and the screen then sends the purchase without a separate
        // confirm tap.
        tapKeys(screen, "123456");
        VoucherDetailActivity detail = open(awaitNext(screen));
        assertTrue(server.soldCodes().contains("52847301629584"));
        assertEquals("826500.00", server.iqdBalance(SHOP));
        assertEquals("52847301629584", text(detail, R.id.txtCode));
        // The message is built from the brand name, the amount and the currency in upper case.
        assertEquals("you have purchased Asiacell 25000 IQD voucher successfully", text(detail, R.id.txtMessage));

        detail.findViewById(R.id.btnDial).performClick();
        Intent dial = next(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("*133*52847301629584#", dial.getData().getSchemeSpecificPart());

        detail.findViewById(R.id.imgCopyText).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("52847301629584", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.btnDone).performClick();
        assertEquals(MainHomeActivity.class.getName(), next(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void wrongPinClearsFieldAndShowsMessage() throws Exception {
        CreatePinActivity screen = pinScreen();
        // The sold codes are captured before the wrong PIN and compared afterwards, which shows
        // that nothing was sold.
        List<String> sold = server.soldCodes();
        tapKeys(screen, "000000");
        waitUntil(() -> "Incorrect PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(screen, R.id.pinTextField));
        assertNull(next(screen));
        assertEquals(sold, server.soldCodes());
        assertEquals("850000.00", server.iqdBalance(SHOP));
    }
}
