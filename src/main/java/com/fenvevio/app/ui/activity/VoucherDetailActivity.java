/*
 * Shows a bought voucher with its code, price, brand logo and a message, and offers dial, copy,
 * share and return-home actions. initUi decodes three JSON extras and passes them to
 * setVoucherDetail. That method also stores the brand's dial template and the voucher code, which
 * the dial button later combines. Done and back both return to an existing home screen rather than
 * to the purchase flow.
 */
package com.fenvevio.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.databinding.ActivityVoucherDetailBinding;
import com.fenvevio.app.service.model.BrandModel;
import com.fenvevio.app.service.model.PurchaseVoucherModel;
import com.fenvevio.app.service.model.VoucherModel;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.google.gson.Gson;

public class VoucherDetailActivity extends BaseActivity {

    private ActivityVoucherDetailBinding binding;
    private BrandModel brandModel;
    private VoucherModel voucherModel;

    /**
     * Brand template set by setVoucherDetail; the dial button replaces each "{code}" in it with
     * voucherCode.
     */
    private String dialCode = "";

    private String voucherCode = "";

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        String json = getIntent().getStringExtra("voucherDetailModel");
        PurchaseVoucherModel voucherDetailModel = new Gson().fromJson(json, PurchaseVoucherModel.class);

        json = getIntent().getStringExtra("voucherModel");
        voucherModel = new Gson().fromJson(json, VoucherModel.class);

        json = getIntent().getStringExtra("brandModel");
        brandModel = new Gson().fromJson(json, BrandModel.class);

        setVoucherDetail(voucherDetailModel, brandModel, voucherModel);
    }


    @Override
    protected void setListeners() {
        binding.btnDone.setOnClickListener((v) -> {
            startActivity(new Intent(activity, MainHomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });


        binding.btnDial.setOnClickListener(v -> {

            // String.replace swaps every occurrence. Example: template "*123*{code}#" with code
            // "9876" gives "*123*9876#".
            String number = dialCode.replace("{code}", voucherCode);
            // ACTION_DIAL only pre-fills the dialer, so the user still places the call and no call
            // permission is needed.
            // fromParts encodes the template's "#", which Uri.parse would take as a fragment and drop.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
            startActivity(intent);
        });


        // Copies the text the code view shows, not the voucherCode field. An empty view copies
        // nothing and shows no toast.
        binding.imgCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get the text from TextView
                String textToCopy = binding.txtCode.getText().toString();

                // Check if the text is not empty
                if (!textToCopy.isEmpty()) {
                    // Get the clipboard manager
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                    // Create a new clip containing the text
                    ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);

                    // Set the clip to the clipboard
                    clipboard.setPrimaryClip(clip);

                    // Display a toast message indicating the text has been copied
                    Toast.makeText(getApplicationContext(), "Text copied to clipboard", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Shares the shown code as plain text through the system chooser. Unlike copying, this
        // runs even when the text is empty.
        binding.imgShare.setOnClickListener(v -> {
            String textToShare = binding.txtCode.getText().toString();

            // Create an intent with the ACTION_SEND action
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // Add the text to the intent
            shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);

            // Start the sharing activity
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        });


    }

    @Override
    protected View getLayoutView() {
        binding = ActivityVoucherDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * A "usd" amount is shown as-is after the ruppes prefix. Any other currency is divided by the
     * stored "iqd_to_usd" rate: amount "15000" with rate "1500" shows "10.0", because a double
     * joined to a string keeps ".0". Both strings must be numeric, or parseDouble throws. The
     * amount here skips Utils.formatAmount. The message always uses getCardAmount with a fixed "
     * IQD" label, whichever branch ran.
     */
    private void setVoucherDetail(PurchaseVoucherModel voucherDetailModel, BrandModel brandModel, VoucherModel voucherModel) {
        this.dialCode = brandModel.getDialCode();
        this.voucherCode = voucherDetailModel.getCode();
        if (voucherModel.getCurrency().equals("usd")) {
            binding.txtAmount.setText(getString(R.string.ruppes) + voucherModel.getAmount());
        } else {
            double voucher_amount = Double.parseDouble(voucherModel.getAmount());
            double iqdToUsdRate = Double.parseDouble(Preferences.shared.getString("iqd_to_usd"));
            double usdAmount = voucher_amount / iqdToUsdRate;

            binding.txtAmount.setText(getString(R.string.ruppes) + usdAmount);
        }
        binding.txtMessage.setText("you have purchased " +
                brandModel.getName() + " " + voucherModel.getCardAmount() + " IQD voucher successfully");
        binding.txtCode.setText(voucherDetailModel.getCode());
        Graphics.loadImage(brandModel.getImage(), binding.imgLogo);

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
