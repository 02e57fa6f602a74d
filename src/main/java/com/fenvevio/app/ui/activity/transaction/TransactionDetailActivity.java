/*
 * Shows the details of one transaction passed in as JSON through the intent, and offers copy,
 * share and dial actions on the voucher code. initUi parses the extra with Gson and hands the
 * model to setTransactionDetail, which picks one of three layouts by receiver type: user,
 * business, or anything else, which is treated as a voucher. The voucher branch also stores the
 * voucher code and the brand dial code in fields that the dial button reads later. getLayoutView
 * assigns binding, so it must run before initUi and setListeners.
 */
package com.fenvevio.app.ui.activity.transaction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivityTransactionDetailBinding;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.service.model.TransactionModel;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.google.gson.Gson;

public class TransactionDetailActivity extends BaseActivity {

    private ActivityTransactionDetailBinding binding;
    /**
     * Filled only by setTransactionDetail, so that the dial click handler, which runs later, can
     * build the number without the model.
     */
    private String dialCode = "", voucherCode = "";

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {

        // The extra must hold a TransactionModel serialized as JSON, because setTransactionDetail
        // dereferences the parsed model right away.
        String transactionJson = getIntent().getStringExtra("transactionDetailModel");
        Gson gson = new Gson();
        setTransactionDetail(gson.fromJson(transactionJson, TransactionModel.class));
    }

    @Override
    protected void setListeners() {

        // The navbar's right button acts as the back action and closes the screen.
        binding.navbar.getRightBtn().setOnClickListener(view -> {
            onBackPressed();
        });

        binding.btnDial.setOnClickListener(view -> {
            // The brand dial code carries a {code} placeholder that is replaced by the voucher
            // code. For example, "*100*{code}" with voucher 4567 dials "*100*4567". Both fields
            // stay empty unless the voucher branch ran, and the button is visible only in that
            // branch. fromParts encodes a '#' in the number, which Uri.parse would cut off as a
            // fragment.
            String number = dialCode.replace("{code}", voucherCode);
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null));
            startActivity(intent);
        });

        binding.imgCopyText.setOnClickListener(view -> {

            // txtCode is filled only in the voucher branch. Empty text copies nothing and shows no
            // toast.
            String textToCopy = binding.txtCode.getText().toString();

            if (!textToCopy.isEmpty()) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Text copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });

        binding.imgShare.setOnClickListener(view -> {
            // Unlike copy, sharing has no empty check. The chooser lets the user pick the target
            // app each time.
            String textToShare = binding.txtCode.getText().toString();

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare);

            startActivity(Intent.createChooser(shareIntent, "Share via"));
        });
    }



    @Override
    protected View getLayoutView() {
        binding = ActivityTransactionDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Sets visibility and text for one of three cases. For user and business receivers, the
     * user-detail layout shows and the dial button hides. The direction comes from comparing the
     * logged-in user's id, turned into a string, with sender_id: equal means sent, shown in red
     * with a minus sign, and anything else means received, shown in green with a plus sign. Any
     * other receiver type, null included, takes the voucher path.
     */
    private void setTransactionDetail(TransactionModel transactionModel) {

        // Read for every type but used only in the user and business branches, where it must be
        // non-null because equals is called on it.
        String currency_type = transactionModel.getCurrency_type();
        // The null check comes first so that a missing receiver type falls through to the voucher
        // branch instead of throwing.
        if (transactionModel.getReceiverType() != null && transactionModel.getReceiverType().equals("user")) {
            binding.imgVerify.setVisibility(View.GONE);
            binding.layoutUserTransactionDetail.setVisibility(View.VISIBLE);
            binding.layoutVoucherTransactionDetail.setVisibility(View.GONE);
            binding.txtName.setVisibility(View.VISIBLE);
            binding.txtNote.setVisibility(View.GONE);
            binding.btnDial.setVisibility(View.GONE);

            binding.txtDate.setText(Utils.formatDate(transactionModel.getCreatedDate()));
            // For example, user id 42 becomes "42" and matches a sender_id of "42", so the row
            // reads Sent to and the amount shows a minus sign, then the currency string, then the
            // formatted amount.
            if (String.valueOf(SessionManager.shared.getUser().getId()).equals(transactionModel.getSender_id())) {
                binding.txtStatus.setText("Sent to");
                binding.txtName.setText("sent to " + transactionModel.getUserInfo().getFname() + " " + transactionModel.getUserInfo().getLname());
                binding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                binding.txtAmount.setText("- " + getString(R.string.ruppes) + Utils.formatAmount(transactionModel.getAmount()));
            } else {
                binding.txtStatus.setText("Receive from");
                binding.txtName.setText("receive from " + transactionModel.getUserInfo().getFname() + " " + transactionModel.getUserInfo().getLname());
                binding.txtAmount.setTextColor(getResources().getColor(R.color.green));
                binding.txtAmount.setText("+ " + getString(R.string.ruppes) + Utils.formatAmount(transactionModel.getAmount()));
            }
            binding.txtUserName.setText(transactionModel.getUserInfo().getFname() + " " + transactionModel.getUserInfo().getLname());
            binding.txtTransactionId.setText(String.valueOf(transactionModel.getId()));
            binding.txtCardAmount.setText(Utils.formatAmount( transactionModel.getAmount()));
            binding.txtFee.setText(Utils.formatAmount(transactionModel.getFee()));
            // For usd, the IQD amount and conversion rate rows are hidden, along with viewlinear
            // and viewlinear2. Any other currency fills those rows with the formatted IQD amount
            // and rate.
            if(currency_type.equals("usd")){
                binding.lineariqd.setVisibility(View.GONE);
                binding.linearconversaionrate.setVisibility(View.GONE);
                binding.viewlinear.setVisibility(View.GONE);
                binding.viewlinear2.setVisibility(View.GONE);
            }
            else {
                binding.txtvalueiqdamount.setText(Utils.formatAmount(transactionModel.getIqd_amount()));
                binding.txtvalueconversionrate.setText(Utils.formatAmount(transactionModel.getConversion_rate()));
            }
            binding.txtvaluecurrencytype.setText(String.valueOf(
                    transactionModel.getCurrency_type()));

            // The image loader gets the user's image and user name. The business branch passes
            // business info instead.
            Graphics.loadImageWithFirstLetter(transactionModel.getUserInfo().getImage(), binding.ivProfile, transactionModel.getUserInfo().getUserName());
        } else if (transactionModel.getReceiverType() != null && transactionModel.getReceiverType().equals("business")) {
            // Same as the user branch, except that the verify badge shows and every name and the
            // image come from business info.
            binding.imgVerify.setVisibility(View.VISIBLE);
            binding.layoutUserTransactionDetail.setVisibility(View.VISIBLE);
            binding.layoutVoucherTransactionDetail.setVisibility(View.GONE);
            binding.txtName.setVisibility(View.VISIBLE);
            binding.txtNote.setVisibility(View.GONE);
            binding.btnDial.setVisibility(View.GONE);

            binding.txtDate.setText(Utils.formatDate(transactionModel.getCreatedDate()));
            if (String.valueOf(SessionManager.shared.getUser().getId()).equals(transactionModel.getSender_id())) {
                binding.txtStatus.setText("Sent to");
                binding.txtName.setText("sent to " + transactionModel.getBusinessInfo().getBusinessName());
                binding.txtAmount.setTextColor(getResources().getColor(R.color.red));
                binding.txtAmount.setText("- " + getString(R.string.ruppes) + Utils.formatAmount(transactionModel.getAmount()));
            } else {
                binding.txtStatus.setText("Receive from");
                binding.txtName.setText("receive from " + transactionModel.getBusinessInfo().getBusinessName());
                binding.txtAmount.setTextColor(getResources().getColor(R.color.green));
                binding.txtAmount.setText("+ " + getString(R.string.ruppes) + Utils.formatAmount(transactionModel.getAmount()));
            }
            binding.txtUserName.setText(transactionModel.getBusinessInfo().getBusinessName());
            binding.txtTransactionId.setText(String.valueOf(transactionModel.getId()));
            binding.txtCardAmount.setText(Utils.formatAmount( transactionModel.getAmount()));
            binding.txtFee.setText(Utils.formatAmount(transactionModel.getFee()));
            if(currency_type.equals("usd")){
                binding.lineariqd.setVisibility(View.GONE);
                binding.linearconversaionrate.setVisibility(View.GONE);
                binding.viewlinear.setVisibility(View.GONE);
                binding.viewlinear2.setVisibility(View.GONE);
            }
            else {
                binding.txtvalueiqdamount.setText(Utils.formatAmount(transactionModel.getIqd_amount()));
                binding.txtvalueconversionrate.setText(Utils.formatAmount(transactionModel.getConversion_rate()));

            }
            binding.txtvaluecurrencytype.setText(String.valueOf(
                    transactionModel.getCurrency_type()));

            Graphics.loadImageWithFirstLetter(transactionModel.getBusinessInfo().getImage(), binding.ivProfile, transactionModel.getBusinessInfo().getBusinessName());
        } else {
            binding.imgVerify.setVisibility(View.GONE);
            // Stored for the dial button. The voucher code is also shown in txtCode, where copy
            // and share read it.
            voucherCode = transactionModel.getVoucherInfo().getVoucherCode();
            dialCode = transactionModel.getVoucherInfo().getBrand_dialcode();
            binding.layoutUserTransactionDetail.setVisibility(View.GONE);
            binding.layoutVoucherTransactionDetail.setVisibility(View.VISIBLE);
            binding.txtName.setVisibility(View.GONE);
            binding.txtNote.setVisibility(View.VISIBLE);
            binding.btnDial.setVisibility(View.VISIBLE);

            binding.txtNote.setText(transactionModel.getNotes());
            // Voucher purchases always show as money sent, in red with a minus sign, with no
            // sender check.
            binding.txtAmount.setTextColor(getResources().getColor(R.color.red));
            binding.txtAmount.setText("- " + getString(R.string.ruppes) + Utils.formatAmount(String.valueOf(transactionModel.getAmount())));

            binding.txtVoucherTransactionId.setText(String.valueOf(transactionModel.getVoucherInfo().getVoucherCodeId()));
            binding.txtBrand.setText(transactionModel.getVoucherInfo().getBrandName());
            binding.txtVoucherCardAmount.setText(Utils.formatAmount(String.valueOf(transactionModel.getVoucherInfo().getVoucherAmount())));
            binding.txtCode.setText(transactionModel.getVoucherInfo().getVoucherCode());
            // The date here is the voucher's sold date, not the created date that the other two
            // branches use.
            binding.txtDate.setText(Utils.formatDate(transactionModel.getVoucherInfo().getVoucherCodeSolddate()));

            Graphics.loadImageWithFirstLetter(transactionModel.getVoucherInfo().getBrandImage(), binding.ivProfile, transactionModel.getVoucherInfo().getBrandName());
        }
    }
}
