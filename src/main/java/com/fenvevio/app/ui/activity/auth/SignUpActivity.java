/*
 * Collects a new account's details and registers it through SessionManager.signup. requestSignUp
 * validates the fields in a fixed order and stops at the first failure with a toast. When signup
 * succeeds with no message, CreatePinActivity opens in "CreatePin" mode in a fresh task. The
 * screen also offers separate visibility toggles for both password fields and a birth-date picker
 * capped at today. A tap on the wallet field's end icon pastes the clipboard's first item into it.
 */
package com.fenvevio.app.ui.activity.auth;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivitySignUpBinding;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.ui.activity.CreatePinActivity;
import com.fenvevio.app.ui.activity.comman.BaseActivity;

public class SignUpActivity extends BaseActivity {

    private ActivitySignUpBinding binding;
    /**
     * Tracks the password field only; the confirm field has its own flag, so each toggles
     * independently.
     */
    private  boolean isShowPassword =false;
    private  boolean isShowConfirmPassword =false;
    /**
     * Last picked date as dd/MM/yyyy; requestSignUp reads the text view instead.
     */
    private String selectedDate="";

    @Override
    protected void initUi() {

    }

    @Override
    protected void setListeners() {
        binding.navbar.getRightBtn().setOnClickListener(v->{
            onBackPressed();
        });
        binding.btnSignUp.setOnClickListener(v->requestSignUp());

        binding.txtSignIn.setOnClickListener(v->{
            startActivity(new Intent(this,SignInActivity.class));
        });

        binding.showPassBtn.setOnClickListener(v->{
            if (isShowPassword) {
                // Hide password
                binding.edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                binding.showPassBtn.setImageDrawable(getResources().getDrawable(R.drawable.baseline_visibility_off_24)); // Change icon to "eye off"
                isShowPassword = false;
            } else {
                // Show password
                binding.edtPassword.setTransformationMethod(null);
                binding.showPassBtn.setImageDrawable(getResources().getDrawable(R.drawable.baseline_visibility_24)); // Change icon to "eye"
                isShowPassword = true;
            }
        });
        binding.showConfirmPassBtn.setOnClickListener(v->{
            if (isShowConfirmPassword) {
                // Hide password
                binding.edtConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                binding.showConfirmPassBtn.setImageDrawable(getResources().getDrawable(R.drawable.baseline_visibility_off_24)); // Change icon to "eye off"
                isShowConfirmPassword = false;
            } else {
                // Show password
                binding.edtConfirmPassword.setTransformationMethod(null);
                binding.showConfirmPassBtn.setImageDrawable(getResources().getDrawable(R.drawable.baseline_visibility_24)); // Change icon to "eye"
                isShowConfirmPassword = true;
            }
        });



        binding.idtxtBirthDate.setOnClickListener(v->{
            DatePickerDialog datePickerDialog= Utils.getDatePickerDialog(activity,date ->{
                // For example, picking 12 July 1995 sets "12/07/1995" in the field that the
                // birth-date check reads.
                selectedDate=Utils.formatDate(date,"dd/MM/yyyy");
                binding.idtxtBirthDate.setText(selectedDate);
            });
            // Future dates cannot be picked because the maximum is the current time.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        });

        binding.edtBidzWallet.setOnTouchListener((v, event) -> {
            // Index 2 in getCompoundDrawables' left, top, right, bottom order is the right-hand
            // drawable.
            final int DRAWABLE_END = 2; // drawableEnd index
            // For example, a 600px-wide field with a 48px icon pastes for any lift at x of 552 or
            // more.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Only the finger lift is tested. A touch counts when its x, in the field's own
                // coordinates, is within the drawable's width of the field's right edge.
                if (event.getX() >= (binding.edtBidzWallet.getWidth() - binding.edtBidzWallet.getCompoundDrawables()[DRAWABLE_END].getBounds().width())) {
                    // The clipboard is read only at the moment of the tap, and only its first
                    // item's text is used.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = clipboard.getPrimaryClip();
                    // An empty clipboard leaves the field's text unchanged, but the touch is still
                    // consumed.
                    if (clip != null && clip.getItemCount() > 0) {
                        CharSequence pasteData = clip.getItemAt(0).getText();
                        binding.edtBidzWallet.setText(pasteData);
                    }
                    // Consuming the lift stops the field from also treating the icon tap as a
                    // normal tap.
                    return true;
                }
            }
            // Every other touch goes to the EditText's default handling, so normal typing and
            // cursor placement still work.
            return false;
        });
    }

    @Override
    protected int getLayoutRes(){
        return 0;
    }
    @Override
    protected View getLayoutView(){
        binding= ActivitySignUpBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Only the name is trimmed; the other values are sent as typed. Checks run from name through
     * birth date, and the first failure shows its toast and stops. The country code is used only
     * to validate the phone; signup receives the phone without it.
     */
    private void requestSignUp(){
        String name = this.binding.edtName.getText().toString().trim();
        String email = this.binding.edtEmail.getText().toString();
        String bidzWallet = this.binding.edtBidzWallet.getText().toString();
        String favColor = this.binding.edtFevColor.getText().toString();
        String favFood = this.binding.edtFevFood.getText().toString();
        String luckyNo = this.binding.edtLuckyNo.getText().toString();
        String firstName = this.binding.edtFName.getText().toString();
        String lastName = this.binding.edtLName.getText().toString();
        String phone = this.binding.edtPhone.getText().toString();
        String countryCode = this.binding.countryCode.getSelectedCountryCode();
        String password = this.binding.edtPassword.getText().toString();
        String confirmPassword = this.binding.edtConfirmPassword.getText().toString();
        String birthDate =this.binding.idtxtBirthDate.getText().toString();
        if (Utils.isNullOrEmpty(name)){
            Toast.makeText(activity,R.string.enter_name,Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(email)){
            Toast.makeText(activity,R.string.enter_your_email,Toast.LENGTH_SHORT).show();
            return;
        }

        if (!Utils.isValidEmail(email)){
            Toast.makeText(activity,R.string.enter__valid_your_email,Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(bidzWallet)){
            Toast.makeText(activity,R.string.enter_widz_wallet,Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(favColor)){
            Toast.makeText(activity, R.string.enter_fav_color,Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(favFood)){
            Toast.makeText(activity,R.string.enter_fav_food,Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(luckyNo)){
            Toast.makeText(activity,R.string.enter_lucky_no,Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(firstName)){
            Toast.makeText(activity,R.string.enter_your_first_name,Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(lastName)){
            Toast.makeText(activity,R.string.enter_your_last_name,Toast.LENGTH_SHORT).show();
            return;
        }

        if (!Utils.isValidPhoneNumber(countryCode,phone)){
            Toast.makeText(activity,R.string.edtPhoneNumber,Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(password)){
            Toast.makeText(activity,R.string.please_enter_valid_password,Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(confirmPassword)){
            Toast.makeText(activity,R.string.please_enter_confir_password,Toast.LENGTH_SHORT).show();
            return;
        }

        // A mismatch reuses the invalid-password message, because there is no separate mismatch
        // text.
        if (!confirmPassword.equals(password)){
            Toast.makeText(activity,R.string.please_enter_valid_password,Toast.LENGTH_SHORT).show();
            return;
        }

        // Birth date is checked last, after both passwords, and uses a literal message rather than
        // a string resource.
        if (Utils.isNullOrEmpty(birthDate)){
            Toast.makeText(activity, "Enter Your Birth Date",Toast.LENGTH_SHORT).show();
            return;
        }
        // No progress indicator is shown around this call. A non-empty message is always shown
        // instead of navigating; only success with an empty message opens PIN creation in a fresh
        // task, which removes the sign-up screen from Back.
        SessionManager.shared.signup(email,password,name,phone,bidzWallet,favColor,favFood,firstName,lastName,luckyNo,birthDate,activity, (success, message) -> {
            if(!Utils.isNullOrEmpty(message)){
                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            }else{
                if (success)
                    startActivity(new Intent(activity, CreatePinActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .putExtra("Type", "CreatePin"));
            }
        });
    }
}
