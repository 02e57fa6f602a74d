/*
 * Collects a payment amount for one recipient and hands it to CreatePinActivity for PIN
 * verification. initUi fills in the recipient from one of two sources: a Gson-serialized
 * UserDetailModel as sent by SelectUserActivity, or scanned QR text in the "result" extra, which
 * may also prefill amount and note. Both paths set the userID and name fields that sendAmount
 * later puts into the intent. Next checks that an amount is present and opens a confirmation
 * dialog that adds a percentage fee. Only the dialog's confirm button calls sendAmount.
 */
package com.fenvevio.app.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Graphics;
import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivitySendAmountBinding;
import com.fenvevio.app.databinding.DialogConfirmationBinding;
import com.fenvevio.app.service.model.UserDetailModel;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SendAmountActivity extends BaseActivity {
    private ActivitySendAmountBinding binding;
    /**
     * Recipient id and display name, set in initUi and read by sendAmount; name stays "" when the
     * chosen path finds no full name.
     */
    private String userID = "";
    private String name = "";


    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        String result = getIntent().getStringExtra("result");
        String userDetailString = getIntent().getStringExtra("userDetailModel");
        Log.d("TAG", "initUi: " + result);
        Gson gson = new Gson();
        // Parsed before the check but used only when the extra is non-empty; a null extra yields
        // null here and the QR path is taken instead.
        UserDetailModel userDetailModel = gson.fromJson(userDetailString, UserDetailModel.class);
        if (!TextUtils.isEmpty(userDetailString)) {
            setUserValueWithCard(userDetailModel);
        } else {
            setUserValueWithQR(result);
        }
    }

    @Override
    protected void setListeners() {


        binding.navbar.getRightBtn().setOnClickListener(v -> {

            onBackPressed();
        });
        binding.btnNext.setOnClickListener(v -> {
            String am = binding.edtAmount.getText().toString();
            // Only emptiness is checked here; a non-numeric amount is caught in
            // showConfirmationDialog.
            if (Utils.isNullOrEmpty(am)) {
                Toast.makeText(activity, "Enter Amount", Toast.LENGTH_SHORT).show();
                return;
            }
            showConfirmationDialog(am);
        });
        binding.edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Next is disabled while the amount is empty and enabled again as soon as it has
                // text.
                if (text.isEmpty()) {
                    binding.btnNext.setEnabled(false);
                } else {
                    binding.btnNext.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected View getLayoutView() {
        binding = ActivitySendAmountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    /**
     * fee arrives as a double and is sent as its String.valueOf text, e.g. 10.0 becomes "10.0"; am
     * is passed exactly as typed.
     */
    private void sendAmount(double fee, String am) {
        String formattedFee = String.valueOf(fee);
        String note = binding.edtNote.getText().toString();
        Intent intent = new Intent(activity, CreatePinActivity.class)
                .putExtra("receiverId", userID)
                .putExtra("amount", am).putExtra("notes", note).putExtra("Type", "VerifyPin").putExtra("name", name)
                .putExtra("fee", formattedFee);
        startActivity(intent);
    }

    private void setUserValueWithQR(String details) {
        // Taking the text from the first '{' to the last '}' drops the "data:" prefix added by
        // QRCodeActivity. All seven keys must be present, or getString throws, no field is filled
        // and the screen closes.
        try {
            // Extract the substring starting from the first '{' to the last '}'
            String jsonString = details.substring(details.indexOf('{'), details.lastIndexOf('}') + 1);

            // Parse the extracted JSON string
            JSONObject jsonObject = new JSONObject(jsonString);

            // Extract the required information
            String fname = jsonObject.getString("fname");
            String lname = jsonObject.getString("lname");
            String business_name = jsonObject.getString("business_name");
            String image = jsonObject.getString("image");
            String userId = jsonObject.getString("userId");
            String amount = jsonObject.getString("amount");
            String note = jsonObject.getString("note");

            // A business name sets the title first; a first and last name, both non-empty, then
            // override it and also set name, so a business-only code leaves name empty.
            if (!Utils.isNullOrEmpty(business_name)){
                binding.txtName.setText("Paying " + business_name);
                Graphics.loadImageWithFirstLetter(image, binding.ivProfile, business_name);
            }
            // Set the user details in your UI components
           if (!Utils.isNullOrEmpty(fname) && !Utils.isNullOrEmpty(lname)) {
               name = fname + " " + lname;
               binding.txtName.setText("Paying " + name);
               Graphics.loadImageWithFirstLetter(image, binding.ivProfile, name);
           }

            userID = userId;
            // isNull catches a JSON null, for which getString gives the text "null" instead of
            // throwing; codes made by QRCodeActivity always carry strings here.
            if (jsonObject.isNull("amount")){
                binding.edtAmount.setText("");
            }else {
                binding.edtAmount.setText(amount);
            }
            if (jsonObject.isNull("note")){
                binding.edtNote.setText("");
            }else {
                binding.edtNote.setText(note);
            }

        } catch (JSONException | RuntimeException e) {
            // A code that isn't a payment QR (no braces, a missing key, no extras) pays no one.
            e.printStackTrace();
            Toast.makeText(activity, "Invalid QR code", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setUserValueWithCard(UserDetailModel userDetailModel) {
        // The numeric id is turned into text for the receiverId extra.
        userID = String.valueOf(userDetailModel.getId());
        // name is built, and the title set, only when the model has a user name.
        if (userDetailModel.getUserName() != null) {
            name = Utils.notNullString(userDetailModel.getFname()) + " " + Utils.notNullString(userDetailModel.getLname());
            binding.txtName.setText("Paying " + name);
        }
        if (!Utils.isNullOrEmpty(userDetailModel.getUserName())) {
            binding.txtUserName.setVisibility(View.VISIBLE);
            binding.txtUserName.setText(userDetailModel.getUserName());

        }
        // The picture's fallback letter comes from the user name, not from the name in the title.
        Graphics.loadImageWithFirstLetter(userDetailModel.getImage(),
                binding.ivProfile,
                userDetailModel.getUserName());
    }

    /**
     * Fee = "Fee" percentage x amount / 100. For example, 2 percent of 500 is 10, giving a total
     * of 510. An am that is not a plain number asks for the amount again.
     */
    private void showConfirmationDialog(String am) {
        DialogConfirmationBinding dialogBinding = DialogConfirmationBinding.inflate(getLayoutInflater());
        LinearLayout dialogView = dialogBinding.getRoot();
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.TransparentAlertDialog));

        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        // The amount line shows am as typed, while fee and total go through Utils.formatAmount.
        dialogBinding.txtAmount.setText(getString(R.string.ruppes) + " " + am);
        double parsedAmount;
        // The amount is parsed before the Fee preference is read, so a bad amount returns with a
        // toast and the dialog, already built, is never shown.
        try {
            parsedAmount = Double.parseDouble(am);
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "Enter Amount", Toast.LENGTH_SHORT).show();
            return;
        }
        // Fee is a stored percentage string; e.g. "1.5" on an amount of 200 gives a fee of 3.0 and
        // a total of 203.0.
        double feepercent = Double.parseDouble(Preferences.shared.getString("Fee"));
        double fee = feepercent * parsedAmount / 100;
        dialogBinding.txtFee.setText("+ " + getString(R.string.ruppes) + " " + Utils.formatAmount(String.valueOf(fee)));
        dialogBinding.txtFinalAmount.setText(getString(R.string.ruppes) + " " + Utils.formatAmount(String.valueOf(parsedAmount+fee)));
        dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fee computed in this dialog is what CreatePinActivity receives; sendAmount
                // does not recompute it.
                sendAmount(fee, am);
                alertDialog.dismiss();
            }
        });

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        alertDialog.show();
    }

}
