/*
 * Shows a business user's payment QR code and lets it be shared as an image. initUi reads optional
 * "amount" and "note" extras. setDetails then builds a JSON object from the session user, the
 * stored currency type and those extras, and generateQRCodeFromJson renders it as a 900 by 900
 * black-and-white bitmap. The share button draws the whole card view, not only the QR image, into
 * a bitmap. shareImage writes that bitmap as a PNG to the cache and opens a share chooser.
 */
package com.fenvevio.app.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivityQrCodeBinding;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class QRCodeActivity extends BaseActivity {

    private ActivityQrCodeBinding binding;
    /**
     * Both start as "" and are overwritten in initUi by the extras, which may be null; setDetails
     * turns null or empty back into "".
     */
    private String amount = "", note = "";

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        note = getIntent().getStringExtra("note");
        amount = getIntent().getStringExtra("amount");
        // Set before setDetails, which reads the current user from SessionManager for every field
        // of the payload.
        SessionManager.shared.setContext(activity);
        setDetails();
    }

    @Override
    protected void setListeners() {
        binding.navbar.getRightBtn().setOnClickListener(v -> onBackPressed());
        binding.btnShareQR.setOnClickListener(view -> {
            Bitmap bitmap = captureCardViewContent(binding.cvLayout);
            shareImage(bitmap);
        });
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityQrCodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void setDetails() {
        binding.txtBidzWallet.setText(getString(R.string.username) + SessionManager.shared.getUser().getBusiness_name());
        binding.txtName.setText(Utils.notNullString(SessionManager.shared.getUser().getBusiness_name()));
        Graphics.loadImageWithFirstLetter(SessionManager.shared.getUser().getImage(),
                binding.ivProfile,
                SessionManager.shared.getUser().getBusiness_name());
        // Empty strings instead of nulls keep amount and note as plain string values in the
        // payload; SendAmountActivity fills its amount and note fields from them, so an empty
        // value leaves that field blank.
        if (Utils.isNullOrEmpty(amount)) {
            amount = "";
        }

        if (Utils.isNullOrEmpty(note)) {
            note = "";
        }
        String currencyType = Preferences.shared.getString("currency_type");
        if (Utils.isNullOrEmpty(currencyType)) {
            currencyType = "";
        }
        // SendAmountActivity reads fname, lname, business_name, image, userId, amount and note
        // from a scanned code and rejects it if any is missing; currency_type and userType are
        // carried too but not read there.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", SessionManager.shared.getUser().getId());
        jsonObject.addProperty("image", SessionManager.shared.getUser().getImage());
        jsonObject.addProperty("fname", SessionManager.shared.getUser().getFname());
        jsonObject.addProperty("lname", SessionManager.shared.getUser().getLname());
        jsonObject.addProperty("business_name", SessionManager.shared.getUser().getBusiness_name());
        jsonObject.addProperty("currency_type", currencyType);
        jsonObject.addProperty("userType", "business");
        jsonObject.addProperty("amount", amount);
        jsonObject.addProperty("note", note);
        String jsonString = jsonObject.toString();

        Log.d("QRCODEJSON", "setDetails: "+jsonString);
        // A null bitmap, returned when encoding fails, leaves the image view as the layout set it.
        Bitmap qrCodeBitmap = generateQRCodeFromJson(jsonString, 900, 900);
        if (qrCodeBitmap != null) {
            binding.ivBarcode.setImageBitmap(qrCodeBitmap);
        }
    }

    /**
     * Returns null on a WriterException; otherwise returns a bitmap of exactly width by height
     * pixels.
     */
    public static Bitmap generateQRCodeFromJson(String jsonData, int width, int height) {
        try {
            // Add "data:" prefix before the JSON string
            String qrCodeData = "data:" + jsonData;

            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // The matrix is requested at the bitmap's own size, so each get(x, y) maps to one
            // pixel with no scaling here.
            BitMatrix bitMatrix = multiFormatWriter.encode(qrCodeData, BarcodeFormat.QR_CODE, width, height);

            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: with width 900, the module at x 5, y 2 lands at 2 * 900 + 5
                    // = 1805.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void shareImage(Bitmap bitmap) {
        try {
            // The file name is fixed, so each share overwrites the previous image; this folder
            // must be one the FileProvider with this authority exposes, or getUriForFile fails.
            File imagesFolder = new File(getCacheDir(), "images");
            imagesFolder.mkdirs();

            File imageFile = new File(imagesFolder, "shared_image.png");
            try (FileOutputStream stream = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            }

            Uri contentUri = FileProvider.getUriForFile(this, "com.fenvevio.app.fileprovider", imageFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Grants the receiving app read access to the content URI; without it the chosen
            // target cannot open the file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share CardView Content"));

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Bitmap captureCardViewContent(CardView cardView) {
        // Runs from the click handler, after layout; a card with zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        cardView.draw(canvas);
        return bitmap;
    }

}
