/*
 * Collects a six-digit PIN from an on-screen keypad and, depending on the Type extra, uses it to
 * create a PIN, change it, authorise a coin transfer or buy a voucher. Digits reach pinTextField
 * through the keypad buttons, and the text watcher calls checkPin whenever the field holds six
 * characters. checkPin is a small state machine on type: the create and change flows pass through
 * confirm steps by rewriting type and clearing the field, while the other types send the PIN
 * straight to DataService. Each request shows progress, hides it in its callback, and either opens
 * the next screen or toasts the error.
 */
package com.fenvevio.app.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.GridLayout;
import android.widget.Toast;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivityCreatePinBinding;
import com.fenvevio.app.databinding.LayoutKeyboardBinding;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.service.model.BrandModel;
import com.fenvevio.app.service.model.ContainerModel;
import com.fenvevio.app.service.model.CreatePinModel;
import com.fenvevio.app.service.model.PurchaseVoucherModel;
import com.fenvevio.app.service.model.SendCoinsModel;
import com.fenvevio.app.service.model.VoucherModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;
import com.google.gson.Gson;

public class CreatePinActivity extends BaseActivity {

    private ActivityCreatePinBinding binding;
    /**
     * Static, like pin below, so the value is held at class level and shared by every instance of
     * this activity rather than by one screen.
     */
    private static String oldPin;
    private BrandModel brandModel;
    private VoucherModel voucherModel;
    /**
     * Current step of checkPin. It starts as the Type extra and is advanced to ConfirmPin, newPin
     * or verifyNewPin as the user moves through a flow.
     */
    private String type = "";
    private String receiverId = "";
    private String amount = "";
    private String note = "";
    private String name = "";

    private String fee = "";
    private static String pin;
    private String voucherId = "";

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        SessionManager.shared.setContext(activity);
        String voucherJson = getIntent().getStringExtra("voucherModel");
        voucherModel = new Gson().fromJson(voucherJson, VoucherModel.class);

        String brandJson = getIntent().getStringExtra("brandModel");
        brandModel = new Gson().fromJson(brandJson, BrandModel.class);
        receiverId = getIntent().getStringExtra("receiverId");
        amount = getIntent().getStringExtra("amount");
        name = getIntent().getStringExtra("name");
        note = getIntent().getStringExtra("notes");
        type = getIntent().getStringExtra("Type");
        fee = getIntent().getStringExtra("fee");
        // setNavValue and displayKeyboard both use binding, so getLayoutView must already have
        // inflated it.
        setNavValue(type);
        displayKeyboard();
    }

    @Override
    protected void setListeners() {
        binding.navbar.getRightBtn().setOnClickListener(view -> onBackPressed());

        binding.pinTextField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The keypad stops at six digits, so this fires once per completed entry. When
                // checkPin clears the field, this runs again with length 0 and does nothing.
                if (binding.pinTextField.getText().toString().length() == 6){
                    checkPin();
                }
            }
        });
    }
    @Override
    protected View getLayoutView() {
        binding = ActivityCreatePinBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void requestCreatePin(String pin) {

        showProgress();

        // On success the home screen is brought to the top with CLEAR_TOP, which removes
        // activities above it, and this screen finishes. On failure the error is toasted and the
        // entered digits stay in the field.
        DataService.shared(activity).requestCreatePin(pin, new RestCallback<ContainerModel<CreatePinModel>>() {
            @Override
            public void result(ContainerModel<CreatePinModel> model, String error) {
                hideProgress();

                if (Utils.isNullOrEmpty(error) && model != null) {

                    startActivity(new Intent(activity, MainHomeActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    );
                    finish();
                } else {

                    Toast.makeText(activity,error,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    private void requestChangePin(String oldPin, String newPin) {

        showProgress();

        DataService.shared(activity).requestChangePin(oldPin, newPin, new RestCallback<ContainerModel<CreatePinModel>>() {
            @Override
            public void result(ContainerModel<CreatePinModel> model, String error) {
                hideProgress();

                if (Utils.isNullOrEmpty(error) && model != null) {

                    startActivity(new Intent(activity, MainHomeActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    );
                    finish();

                } else {

                    Toast.makeText(activity,error,Toast.LENGTH_SHORT).show();
                    // A failed change restarts this screen at the ChangePin step, so the user
                    // enters the old PIN again from the start.
                    startActivity(new Intent(activity, CreatePinActivity.class).putExtra("Type","ChangePin"));
                    finish();

                }
            }
        });
    }

    private void requestVerifyPin( String pin,String amount,String receiverId,String note,String receiverType,String title,String fee) {

        showProgress();

        // requestSendCoins takes receiverId, amount, note, pin, receiverType, title, fee. That order
        // differs from this method's parameters.
        DataService.shared(activity).requestSendCoins(receiverId,amount,note,pin,receiverType,title,fee, new RestCallback<ContainerModel<SendCoinsModel>>() {

            @Override
            public void result(ContainerModel<SendCoinsModel> model, String error) {

                hideProgress();

                if (Utils.isNullOrEmpty(error) && model != null) {
                    // Both outcomes open SuccessFailActivity with the amount and the name field;
                    // only status differs, and this activity is not finished in either case.
                    Intent intent = new Intent(activity, SuccessFailActivity.class)
                            .putExtra("status", "Success")
                            .putExtra("amount", amount)
                            .putExtra("name",name);

                    startActivity(intent);

                } else {

                    Toast.makeText(activity,error,Toast.LENGTH_SHORT).show();
                    // The field is cleared before the failure screen opens, so a return here
                    // starts empty.
                    binding.pinTextField.setText("");

                    startActivity(new Intent(activity, SuccessFailActivity.class)
                            .putExtra("status", "Failed")
                            .putExtra("amount", amount)
                            .putExtra("name",name)
                    );

                }
            }
        });
    }

    private void requestBuyVoucher(String voucherId , String pin) {

        showProgress();

        DataService.shared(activity).requestPurchaseVoucher(voucherId, pin, new RestCallback<ContainerModel<PurchaseVoucherModel>>() {
            @Override
            public void result(ContainerModel<PurchaseVoucherModel> model, String error) {
                hideProgress();

                if (Utils.isNullOrEmpty(error) && model != null) {

                    // Passes on the purchase result from model.getData() with the brand and
                    // voucher this screen received, each as JSON.
                    startActivity(new Intent(activity, VoucherDetailActivity.class)
                            .putExtra("voucherDetailModel", new Gson().toJson(model.getData()))
                            .putExtra("brandModel", new Gson().toJson(brandModel))
                            .putExtra("voucherModel",new Gson().toJson(voucherModel))
                    );

                } else {
                    // Clearing lets the user type the PIN again; the watcher sees length 0 and
                    // does not call checkPin.
                    binding.pinTextField.setText("");
                    Toast.makeText(activity,error,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void checkPin() {
        // CreatePin flow: 123456 is stored in pin and type becomes ConfirmPin. A second 123456
        // matches and calls requestCreatePin, while 654321 shows Pin Not Match and leaves the
        // digits for the user to delete.
        if (type.equals("CreatePin")){
            pin = binding.pinTextField.getText().toString();
            if (!Utils.isNullOrEmpty(pin)) {
                binding.text.setText(getString(R.string.confirmyourpin));
                type = "ConfirmPin";
                binding.pinTextField.setText("");
            }
        }else
        if (type.equals("ConfirmPin")){
            if (binding.pinTextField.getText().toString().equals(pin)){
                requestCreatePin(pin);
            }else {
                Toast.makeText(activity, "Pin Not Match", Toast.LENGTH_SHORT).show();
            }
        }else
        if (type.equals("VerifyPin")){
            String enteredPin = binding.pinTextField.getText().toString();
            if (!Utils.isNullOrEmpty(enteredPin)) {
                // Receiver type and title are fixed values here; amount, receiverId, note and fee
                // come from the launching Intent.
                requestVerifyPin(enteredPin , amount , receiverId , note,"user","Demo Transection",fee);
            }
        }else
        if (type.equals("BuyVoucherPin")){
            String enteredPin = binding.pinTextField.getText().toString();
            if (!Utils.isNullOrEmpty(enteredPin)) {
                // The voucher id comes from voucherModel, so this type needs the voucherModel
                // extra.
                voucherId = String.valueOf(voucherModel.getId());
                requestBuyVoucher(voucherId , enteredPin);
            }
        }else
        if (type.equals("ChangePin")){
            // ChangePin flow: the first entry is kept as oldPin and the second as pin. The third
            // must equal pin before requestChangePin sends the old and new PINs together.
            oldPin = binding.pinTextField.getText().toString();
            if (!Utils.isNullOrEmpty(oldPin)) {
                binding.text.setText(getString(R.string.Enteryournewtransactionpin));
                type = "newPin";
                binding.pinTextField.setText("");
            }
        }else
        if (type.equals("newPin")){
            pin = binding.pinTextField.getText().toString();
            if (!Utils.isNullOrEmpty(pin)) {
                binding.text.setText(getString(R.string.confirmyourpin));
                type = "verifyNewPin";
                binding.pinTextField.setText("");
            }
        }else
        if (type.equals("verifyNewPin")){
            String newPin = binding.pinTextField.getText().toString();
            if (newPin.equals(pin)){
                requestChangePin(oldPin ,newPin);
            }else {
                Toast.makeText(activity, "Pin Not Match", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only VerifyPin, BuyVoucherPin and ChangePin set the title and prompt; any other value,
     * including null or empty, leaves them as inflated.
     */
    private void setNavValue(String type) {
        if (!Utils.isNullOrEmpty(type)){
            if (type.equals("VerifyPin")){
                binding.navbar.setTxtTitle(getString(R.string.Verify_Pin));
                binding.text.setText(getString(R.string.Enteryourtransactionpin));
            }else
            if (type.equals("BuyVoucherPin")){
                binding.navbar.setTxtTitle(getString(R.string.Verify_Pin));
                binding.text.setText(getString(R.string.Enteryourtransactionpin));
            }else
            if (type.equals("ChangePin")){
                binding.navbar.setTxtTitle(getString(R.string.changepin));
                binding.text.setText(getString(R.string.Enteryouroldtransactionpin));
            }
        }
    }

    private void displayKeyboard() {

        // The keypad layout is inflated separately and added to flLayout. Each digit button
        // appends its digit, btnClear empties the field and btnDelete removes the last digit.
        LayoutKeyboardBinding keyboard = LayoutKeyboardBinding.inflate(getLayoutInflater());
        GridLayout gridLayout = keyboard.getRoot();
        binding.flLayout.addView(gridLayout);

        keyboard.btnClear.setOnClickListener(v -> {
            binding.pinTextField.setText("");
        });
        keyboard.btn1.setOnClickListener(v -> {
            appendToEditText("1");
        });

        keyboard.btn2.setOnClickListener(v -> {
            appendToEditText("2");
        });

        keyboard.btn3.setOnClickListener(v -> {
            appendToEditText("3");
        });

        keyboard.btn4.setOnClickListener(v -> {
            appendToEditText("4");
        });

        keyboard.btn5.setOnClickListener(v -> {
            appendToEditText("5");
        });

        keyboard.btn6.setOnClickListener(v -> {
            appendToEditText("6");
        });

        keyboard.btn7.setOnClickListener(v -> {
            appendToEditText("7");
        });

        keyboard.btn8.setOnClickListener(v -> {
            appendToEditText("8");
        });

        keyboard.btn9.setOnClickListener(v -> {
            appendToEditText("9");
        });

        keyboard.btn0.setOnClickListener(v -> {
            appendToEditText("0");
        });

        keyboard.btnDelete.setOnClickListener(v -> {
            deleteFromEditText();
        });
    }

    private void appendToEditText(String text) {
        String currentText = binding.pinTextField.getText().toString();
        // Caps the entry at six digits, the length at which the watcher calls checkPin; further
        // taps are ignored.
        if (currentText.length() < 6) {
            String newText = currentText + text;
            binding.pinTextField.setText(newText);
        }
    }

    private void deleteFromEditText() {
        String currentText = binding.pinTextField.getText().toString();
        if (!currentText.isEmpty()) {
            // Drops the last digit; an empty field is left unchanged.
            String newText = currentText.substring(0, currentText.length() - 1);
            binding.pinTextField.setText(newText);
        }
    }

}
