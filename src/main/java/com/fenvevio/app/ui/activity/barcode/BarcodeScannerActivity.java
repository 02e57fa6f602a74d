/*
 * Gets code text either from a live camera scanner or from a picked gallery image, and hands it to
 * openScanned, which chooses the next screen. The camera path needs the CAMERA permission. initUi
 * asks for it and builds the scanner only once it is held, so mCodeScanner stays null until then,
 * and every lifecycle use checks for that. The gallery path decodes the image with ZXing on the
 * main thread after turning its pixels into a grey luminance plane.
 */
package com.fenvevio.app.ui.activity.barcode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenvevio.app.databinding.ActivityBarcodeScannerBinding;
import com.fenvevio.app.ui.activity.CreatePinActivity;
import com.fenvevio.app.ui.activity.SendAmountActivity;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Scans a code with the camera or reads one from a gallery image. A voucher QR opens
 * CreatePinActivity to buy it; any other code opens SendAmountActivity with the decoded text in
 * the "result" extra.
 */
public class BarcodeScannerActivity extends BaseActivity {

    private ActivityBarcodeScannerBinding binding; // Binding object
    /**
     * Null until startScanning runs, which needs the camera permission. onResume, onPause and the
     * tap handler all skip it while it is null.
     */
    private CodeScanner mCodeScanner;

    /**
     * Lets onActivityResult tell the gallery pick apart from other results.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        // Request code 123 must match the check in onRequestPermissionsResult, which starts
        // scanning once the permission is granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    123
            );
        } else {
            startScanning();
        }
    }

    @Override
    protected void setListeners() {
        // Tapping the preview starts it again; before the permission is granted the tap does
        // nothing.
        binding.scannerView.setOnClickListener(view -> {
            if (mCodeScanner != null) {
                mCodeScanner.startPreview();
            }
        });

        binding.galleryButton.setOnClickListener(v -> {
            Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickImageIntent.setType("image/*");
            startActivityForResult(pickImageIntent, REQUEST_CODE_PICK_IMAGE);
        });
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityBarcodeScannerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void startScanning() {
        // Needs binding already set by getLayoutView. The decode callback passes the text to
        // openScanned through runOnUiThread, so the next activity is started on the main thread.
        mCodeScanner = new CodeScanner(this, binding.scannerView);
        mCodeScanner.setDecodeCallback(result -> runOnUiThread(() -> openScanned(result.getText())));
    }

    /**
     * A QR whose JSON (after VoucherQRCodeActivity's "data:" prefix) holds "voucher" opens the
     * voucher purchase with the voucher and brand JSON it carries.
     */
    private void openScanned(String text) {
        try {
            // Keeps the text from the first '{' to the last '}', which drops a prefix such as
            // "data:": "data:{"voucher":"v"}" gives {"voucher":"v"}. Text with no '{', like
            // "12345", makes substring(-1, 0) throw, and the catch then sends it down the plain
            // SendAmountActivity route.
            JSONObject jsonObject = new JSONObject(text.substring(text.indexOf('{'), text.lastIndexOf('}') + 1));
            if (jsonObject.has("voucher")) {
                startActivity(new Intent(activity, CreatePinActivity.class).putExtra("Type", "BuyVoucherPin")
                        .putExtra("voucherModel", jsonObject.getString("voucher"))
                        .putExtra("brandModel", jsonObject.optString("brand")));
                return;
            }
        } catch (JSONException | RuntimeException e) {
            e.printStackTrace();
        }
        // Reached for non-JSON text, for JSON without a "voucher" key, and after any parse error.
        startActivity(new Intent(activity, SendAmountActivity.class).putExtra("result", text));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {

            // An empty grantResults, as when the request is cancelled, counts as denied.
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Camera permission granted", Toast.LENGTH_LONG).show();
                startScanning();
            } else {
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // startPreview runs again on each resume because onPause releases the scanner's resources.
        if (mCodeScanner != null) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    public void onPause() {
        if (mCodeScanner != null) {
            mCodeScanner.releaseResources();
        }
        super.onPause();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            Uri selectedImageUri = data.getData();

            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImageUri);
                String qrCodeContent = readQRCodeFromImage(bitmap);
                // A null means no code was found in the image, and nothing is shown to the user in
                // that case.
                if (qrCodeContent != null) {
                    openScanned(qrCodeContent);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private String readQRCodeFromImage(Bitmap bitmap) {
        // One int per pixel, row by row. The stride equals the width, so rows are packed with no
        // gaps.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        // The grey bytes serve as the Y plane of a YUV frame. The crop is the full image from (0,
        // 0), and false means the image is not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                getLuminance(pixels, bitmap.getWidth(), bitmap.getHeight()),
                bitmap.getWidth(), bitmap.getHeight(),
                0, 0, bitmap.getWidth(), bitmap.getHeight(), false);

        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            // MultiFormatReader tries every format it supports, not only QR, and NotFoundException
            // means none matched.
            Result result = new MultiFormatReader().decode(binaryBitmap);
            return result.getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    private byte[] getLuminance(int[] argb, int width, int height) {
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < luminance.length; i++) {
            // Alpha is ignored, and the grey value is the plain mean of R, G and B: 0xFF336699
            // gives (51 + 102 + 153) / 3 = 102. A result above 127 turns negative as a Java byte
            // but keeps the same low 8 bits.
            int r = (argb[i] >> 16) & 0xff;
            int g = (argb[i] >> 8) & 0xff;
            int b = argb[i] & 0xff;
            luminance[i] = (byte) ((r + g + b) / 3);
        }
        return luminance;
    }
}
