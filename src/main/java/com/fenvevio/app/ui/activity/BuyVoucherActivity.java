/*
 * Shows the details of one voucher passed in as JSON and forwards it to the QR code screen when
 * the user taps buy. initUi decodes the voucherModel and brandModel extras with Gson, and
 * setDetail fills the amount, card value, price, discount and total labels. The buy listener turns
 * the same two objects back into JSON for the next Intent. The voucher's currency field picks the
 * label format, and the total uses a rate read from shared preferences.
 */
package com.fenvevio.app.ui.activity;

import android.content.Intent;
import android.view.View;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivityBuyVoucherBinding;
import com.fenvevio.app.service.model.BrandModel;
import com.fenvevio.app.service.model.VoucherModel;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.google.gson.Gson;

import java.util.Locale;
import java.util.Objects;

public class BuyVoucherActivity extends BaseActivity {

    private ActivityBuyVoucherBinding binding;
    private String voucherJson = "";
    private VoucherModel voucherModel;
    private BrandModel brandModel;
    private String brandJson = "";
    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        voucherJson = getIntent().getStringExtra("voucherModel");
        // Gson returns null for a null string, so a missing voucherModel extra is caught by the
        // null check below instead of failing here.
        voucherModel =new Gson().fromJson(voucherJson, VoucherModel.class);
        brandJson = getIntent().getStringExtra("brandModel");
        brandModel = new Gson().fromJson(brandJson, BrandModel.class);

        if (voucherModel!=null){
            setDetail(voucherModel);
        }
    }

    @Override
    protected void setListeners() {
        binding.navbar.getRightBtn().setOnClickListener(view -> onBackPressed());

        binding.btnBuy.setOnClickListener(view -> {
            // Both objects travel as JSON strings under the same keys this screen reads them from.
            startActivity(new Intent(activity, VoucherQRCodeActivity.class)
                    .putExtra("voucherModel", new Gson().toJson(voucherModel))
                    .putExtra("brandModel", new Gson().toJson(brandModel))
            );
        });

    }


    @Override
    protected View getLayoutView() {
        // initUi and setListeners both read binding, so it must be inflated here before they run.
        binding = ActivityBuyVoucherBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void setDetail(VoucherModel voucherModel) {
        binding.txtInfo.setText(voucherModel.getInfo());

        binding.txtAmount.setText("IQD "+ Utils.formatAmount(voucherModel.getAmountForBusiness()));
        binding.txtCardAmount.setText(Utils.formatAmount(voucherModel.getCardAmount())+" IQD");
        binding.txtBIDZPrice.setText(Utils.formatAmount(voucherModel.getAmountForBusiness())+" IQD");

        Graphics.loadImage(voucherModel.getImage(), binding.ivImage);

        // Amounts arrive as strings and are parsed here, so a non-numeric value makes parseDouble
        // throw NumberFormatException. Example: card amount 25000 and business amount 23000 give
        // 2000.0, which String.valueOf turns into "2000.0" for formatAmount.
        Double discount =  Double.parseDouble(voucherModel.getCardAmount())-Double.parseDouble(voucherModel.getAmountForBusiness());


        binding.txtBIDZDiscount.setText("- " +Utils.formatAmount(String.valueOf(discount))+  " IQD");

        double iqdToUsdRate = Double.parseDouble(Preferences.shared.getString("iqd_to_usd"));
        double amt = Double.parseDouble(voucherModel.getAmountForBusiness());
        double total_iqd = amt*iqdToUsdRate;

        binding.txtTotal.setText(getString(R.string.ruppes)+ " "+Utils.formatAmount(String.valueOf(total_iqd)));

        // IQD USD
        if (Objects.equals(voucherModel.getCurrency(), "usd")){
            // Objects.equals matches only the lowercase string usd and accepts a null currency. In
            // this branch every label takes a dollar sign, and the total is the business amount
            // itself.
            binding.txtAmount.setText("$ "+ Utils.formatAmount(voucherModel.getAmountForBusiness()));
            binding.txtCardAmount.setText("$ "+Utils.formatAmount(voucherModel.getCardAmount()));
            binding.txtBIDZPrice.setText("$ "+Utils.formatAmount(voucherModel.getAmountForBusiness()));
            binding.txtBIDZDiscount.setText("- $"+Utils.formatAmount(String.valueOf(discount)));

            binding.txtTotal.setText("$ "+Utils.formatAmount(voucherModel.getAmountForBusiness()));
        }else {
            // Any other currency becomes an upper-cased suffix. Locale.ROOT keeps that casing the
            // same whatever the device language.
            binding.txtAmount.setText(Utils.formatAmount(voucherModel.getAmountForBusiness())+" "+voucherModel.getCurrency().toUpperCase(Locale.ROOT));
            binding.txtCardAmount.setText(Utils.formatAmount(voucherModel.getCardAmount())+" "+voucherModel.getCurrency().toUpperCase(Locale.ROOT));
            binding.txtBIDZPrice.setText(Utils.formatAmount(voucherModel.getAmountForBusiness())+" "+voucherModel.getCurrency().toUpperCase(Locale.ROOT));
            binding.txtBIDZDiscount.setText("- " +Utils.formatAmount(String.valueOf(discount))+" "+voucherModel.getCurrency().toUpperCase(Locale.ROOT));

            double iqd_to_usd = Double.parseDouble(Preferences.shared.getString("iqd_to_usd"));
            // The business amount is divided by the stored rate: 23000 with a rate of 1150 gives
            // 20.0, shown after the R.string.ruppes label.
            double am = Double.parseDouble(voucherModel.getAmountForBusiness()) / iqd_to_usd;

            binding.txtTotal.setText(getString(R.string.ruppes)+ " "+Utils.formatAmount(String.valueOf(am)));
        }

        Graphics.loadImage(voucherModel.getImage(), binding.ivImage);
    }
}
