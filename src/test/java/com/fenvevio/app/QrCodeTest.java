/*
 * Tests receiving money, my QR and paying by scan. QR screens are opened as the shop user, their
 * bitmap is decoded back to the "data:" JSON and, for scans, saved as a PNG that the bakery user
 * then picks from the gallery in the scanner. scan() drives home's fab, the scanner and the pick
 * result into the payment screen, and ShadowMedia lets the scanner read that PNG's real pixels.
 * Further tests cover a QR that is not a payment, a denied camera and an image with no code.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.ui.activity.QRCodeActivity;
import com.fenvevio.app.ui.activity.ReceiveMoneyActivity;
import com.fenvevio.app.ui.activity.SendAmountActivity;
import com.fenvevio.app.ui.activity.barcode.BarcodeScannerActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Receive money, my QR and scan to pay: bitmaps hold real pixels, so the QR codes are read back. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = QrCodeTest.ShadowMedia.class)
public class QrCodeTest extends AppTest {

    /**
     * Robolectric's own shadow answers MediaStore.Images.Media.getBitmap with a blank 100x100
     * bitmap; this one reads the image as Android's implementation does.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowMedia {
        /**
         * Opens the URI through the resolver and decodes it; the stream is closed once decoding
         * ends.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** Signs in as the shop and opens home once the dashboard's buttons are there. */
    private static MainHomeActivity home() {
        signIn("shop@fenvevio.test", "Shop#2024");
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // Returns only once the dashboard's QR button exists, since tests click it straight away.
        waitUntil(() -> home.findViewById(R.id.imgBarcode) != null);
        return home;
    }

    /** The JSON in the screen's QR, after the "data:" prefix. */
    private static JsonObject qrJson(QRCodeActivity qr) throws Exception {
        String text = decodeQr(qrBitmap(qr));
        assertTrue(text, text.startsWith("data:{"));
        return JsonParser.parseString(text.substring("data:".length())).getAsJsonObject();
    }

    /** The screen's QR as a PNG file, as a gallery would hold it. */
    private static Uri saveQr(QRCodeActivity qr) throws IOException {
        File png = new File(qr.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the saved file holds the same pixels the decoder later reads.
            qrBitmap(qr).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(png);
    }

    /** Signs in as the bakery, scans the image through home's fab and the gallery; returns the payment screen. */
    private static SendAmountActivity scan(Uri image) {
        signIn("bakery@fenvevio.test", "Bakery#2024");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // Waits for the stored fee before starting, as the payment screen follows from this home.
        waitUntil(() -> !Preferences.shared.getString("Fee").isEmpty());
        home.findViewById(R.id.fab).performClick();
        BarcodeScannerActivity scanner = open(next(home));
        scanner.findViewById(R.id.galleryButton).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The gallery result is handed to the scanner by hand, carrying the saved image's URI.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        return open(next(scanner));
    }

    @Test
    public void receiveMoneyShowsARequestQrAndSharesIt() throws Exception {
        MainHomeActivity home = home();
        Preferences.shared.setString("currency_type", "iqd");
        home.findViewById(R.id.imgReceivedMoney).performClick();
        ReceiveMoneyActivity receive = open(next(home));
        // With the currency set to iqd, the amount field shows a drawable at its start, index 0 of
        // getCompoundDrawables.
        assertTrue(((EditText) receive.findViewById(R.id.edtAmount)).getCompoundDrawables()[0] != null);
        receive.findViewById(R.id.btnNext).performClick();
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());

        // A fraction digit deleted and typed again: the point and the zero before it stay.
        EditText typed = receive.findViewById(R.id.edtAmount);
        typed.setText("1234.05");
        // Deleting the 5 of 1234.05 leaves 1,234.0; appending 7 gives 1,234.07, so the grouping
        // comma is added while the point and zero are kept.
        typed.getText().delete(typed.length() - 1, typed.length());
        typed.append("7");
        assertEquals("1,234.07", typed.getText().toString());
        typed.setText("1234567");
        assertEquals("1,234,567", text(receive, R.id.edtAmount));
        ((EditText) receive.findViewById(R.id.edtNote)).setText("Lunch");
        receive.findViewById(R.id.btnNext).performClick();
        QRCodeActivity qr = open(next(receive));
        JsonObject json = qrJson(qr);
        assertEquals(1, json.get("userId").getAsInt());
        assertEquals("Baghdad Electronics", json.get("business_name").getAsString());
        // The QR carries the bare number, 1234567, not the grouped 1,234,567 shown in the field.
        assertEquals("1234567", json.get("amount").getAsString());
        assertEquals("Lunch", json.get("note").getAsString());

        qr.findViewById(R.id.btnShareQR).performClick();
        Intent chooser = next(qr);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.fenvevio.app.fileprovider/images/shared_image.png", uri.toString());
        try (InputStream in = new FileInputStream(new File(qr.getCacheDir(), "images/shared_image.png"))) {
            // The shared image is as wide as the cvLayout view, so it is that card drawn as a
            // bitmap.
            assertEquals(qr.findViewById(R.id.cvLayout).getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void scanningARequestQrFillsPayeeAmountAndNote() throws Exception {
        signIn("shop@fenvevio.test", "Shop#2024");
        // The extras ReceiveMoneyActivity hands on.
        QRCodeActivity qr = open(new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class)
                .putExtra("amount", "25").putExtra("note", "Lunch"));
        // The QR is made while the shop is signed in; scan then signs in as the bakery, which pays
        // it.
        SendAmountActivity send = scan(saveQr(qr));
        assertEquals("Paying Omar Hassan", text(send, R.id.txtName));
        assertEquals("25", text(send, R.id.edtAmount));
        assertEquals("Lunch", text(send, R.id.edtNote));
        send.findViewById(R.id.btnNext).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.confirmButton).performClick();
        // The receiver id 1 is the userId inside the scanned QR.
        assertEquals("1", next(send).getStringExtra("receiverId"));
    }

    @Test
    public void myQrHasNoAmountAndScansToThePayee() throws Exception {
        MainHomeActivity home = home();
        home.findViewById(R.id.imgBarcode).performClick();
        QRCodeActivity qr = open(next(home));
        JsonObject json = qrJson(qr);
        // My QR carries an empty amount, so the payment screen opens with the amount field empty.
        assertEquals("", json.get("amount").getAsString());
        assertEquals(1, json.get("userId").getAsInt());
        SendAmountActivity send = scan(saveQr(qr));
        assertEquals("Paying Omar Hassan", text(send, R.id.txtName));
        assertEquals("", text(send, R.id.edtAmount));
    }

    @Test
    public void aQrThatIsNoPaymentClosesThePaymentScreen() throws Exception {
        signIn("bakery@fenvevio.test", "Bakery#2024");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class).setup().get();
        // A plain URL decodes as a QR, so the scanner still starts the payment screen, which
        // rejects it and finishes.
        decodeWithCamera(scanner, "https://fenvevio.example");
        SendAmountActivity send = open(next(scanner));
        assertEquals("Invalid QR code", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isFinishing());
    }

    @Test
    public void scannerAsksForTheCameraAndIgnoresAnImageWithoutQr() throws Exception {
        signIn("bakery@fenvevio.test", "Bakery#2024");
        BarcodeScannerActivity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).getLastRequestedPermission().requestedPermissions[0]);
        // No camera grant was made in this test, so setup requests it; a denied result shows a
        // toast.
        scanner.onRequestPermissionsResult(123, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Camera permission denied", ShadowToast.getTextOfLatestToast());

        File blank = new File(scanner.getCacheDir(), "blank.png");
        try (FileOutputStream out = new FileOutputStream(blank)) {
            // A blank 300x300 bitmap with no QR in it.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        scanner.findViewById(R.id.galleryButton).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(blank)));
        // Nothing was started after the pick: the scanner stays.
        assertEquals(Intent.ACTION_GET_CONTENT, next(scanner).getAction());
        assertFalse(scanner.isFinishing());
    }
}
