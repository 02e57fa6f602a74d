/*
 * Builds a QR code holding the signed-in business's details, the voucher and its brand. It also
 * lets the user share the card that shows it as an image. initUi decodes the "voucherModel" and
 * "brandModel" extras but keeps the raw JSON strings, because setDetails puts those strings
 * unchanged into the QR payload. setDetails runs only when the voucher decodes. The share button
 * draws the card view into a bitmap, saves it as a PNG in the cache and offers it to other apps
 * through a FileProvider URI.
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
import com.fenvevio.app.databinding.ActivityVoucherOrcodeBinding;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.service.model.BrandModel;
import com.fenvevio.app.service.model.VoucherModel;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class VoucherQRCodeActivity extends BaseActivity {

    private ActivityVoucherOrcodeBinding binding;
    /**
     * Kept as received, so the QR holds exactly the arriving JSON, as a string property rather
     * than a nested object.
     */
    private String voucherJson = "";
    private String brandJson = "";
    private VoucherModel voucherModel;
    private BrandModel brandModel;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        voucherJson = getIntent().getStringExtra("voucherModel");

        voucherModel = new Gson().fromJson(voucherJson, VoucherModel.class);
        brandJson = getIntent().getStringExtra("brandModel");
        brandModel = new Gson().fromJson(brandJson, BrandModel.class);
        if(voucherModel!=null){
            setDetails();
        }


    }


    @Override
    protected void setListeners() {
        binding.navbar.getRightBtn().setOnClickListener((v) -> {
            onBackPressed();
        });

        binding.btnShareQR.setOnClickListener(v -> {
            shareImage(captureCardViewContent(binding.cvLayout));
        });

    }

    @Override
    protected View getLayoutView() {
        binding = ActivityVoucherOrcodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * getAmountForBusiness must parse as a number, and for non-"usd" vouchers so must the
     * "iqd_to_usd" preference, or parseDouble throws before any QR is built.
     */
    private void setDetails() {
        binding.txtBidzWallet.setText(getString(R.string.username) + SessionManager.shared.getUser().getBusiness_name());
        binding.txtName.setText(Utils.notNullString(SessionManager.shared.getUser().getBusiness_name()));
        Graphics.loadImageWithFirstLetter(SessionManager.shared.getUser().getImage(), binding.ivProfile, SessionManager.shared.getUser().getBusiness_name());
        String money = "";
        Double amount = Double.parseDouble(voucherModel.getAmountForBusiness());

        if (Objects.equals(voucherModel.getCurrency(), "usd")) {
            money = voucherModel.getAmountForBusiness();
        } else {
            double iqdToUsdRate = Double.parseDouble(Preferences.shared.getString("iqd_to_usd"));
            money = String.valueOf(amount / iqdToUsdRate);
        }

        // A missing or empty "currency_type" preference is written to the payload as "".
        String currencyType = Preferences.shared.getString("currency_type");
        if (Utils.isNullOrEmpty(currencyType)) currencyType = "";


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", SessionManager.shared.getUser().getId());
        jsonObject.addProperty("image", SessionManager.shared.getUser().getImage());
        jsonObject.addProperty("fname", SessionManager.shared.getUser().getFname());
        jsonObject.addProperty("lname", SessionManager.shared.getUser().getLname());
        jsonObject.addProperty("business_name", SessionManager.shared.getUser().getBusiness_name());
        jsonObject.addProperty("currency_type", currencyType);
        jsonObject.addProperty("userType", "business");
        // addProperty stores voucher and brand as escaped strings inside the outer object, so a
        // reader has to parse them a second time.
        jsonObject.addProperty("voucher", voucherJson);
        jsonObject.addProperty("brand", brandJson);
        String jsonString = jsonObject.toString();
        Log.d("QRCODEJSONForVocher", "setDetails: " + jsonString);
        // When encoding fails the generator returns null, and the image view keeps whatever it
        // showed before.
        Bitmap qrCodeBitmap = generateQRCodeFromJson(jsonString, 900, 900);
        if (qrCodeBitmap != null)
            binding.ivBarcode.setImageBitmap(qrCodeBitmap);

    }

    /**
     * The payload is "data:" followed by the JSON. Each BitMatrix cell becomes one black or white
     * ARGB pixel, stored row by row: pixel (x, y) goes to index y * width + x, so with width 900,
     * point (2, 1) is index 902. WriterException, for example when the data is too long for a QR
     * code, gives null.
     */
    public static Bitmap generateQRCodeFromJson(String jsonData, int width, int height) {
        try {
            String data = "data:" + jsonData;

            MultiFormatWriter writer = new MultiFormatWriter();
            BitMatrix bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, width, height);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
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

    /**
     * Each share overwrites images/shared_image.png in the cache. The authority must match a
     * FileProvider whose paths cover this folder, or getUriForFile throws
     * IllegalArgumentException. The read-URI grant lets the receiving app open the content URI. An
     * IOException is only printed, and nothing is shared.
     */
    private void shareImage(Bitmap bitmap) {
        try {
            File cachePath = new File(getCacheDir(), "images");
            cachePath.mkdirs(); // Create directory if not exists
            File imageFile = new File(cachePath, "shared_image.png");
            try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            }

            Uri imageUri = FileProvider.getUriForFile(this, "com.fenvevio.app.fileprovider", imageFile);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, "Share CardView Content"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the card at its current laid-out size. Before layout its width and height are 0, and
     * createBitmap rejects a zero size.
     */
    private Bitmap captureCardViewContent(CardView cardView) {
        Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        cardView.draw(canvas);
        return bitmap;
    }

}
