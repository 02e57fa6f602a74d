/*
 * Completes a password reset. It takes the one-time code, a new password and its confirmation,
 * checks them locally, then sends them along with the email passed in by ForgotPasswordActivity. A
 * successful reset opens SignInActivity and finishes this screen, and errors appear as toasts. Two
 * eye buttons toggle each password field between masked and plain text, and each button keeps its
 * own flag.
 */
package com.fenvevio.app.ui.activity.forgotpassword;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivityVerifyPasswordBinding;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.model.CommanMsgModel;
import com.fenvevio.app.service.model.ContainerModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.auth.SignInActivity;
import com.fenvevio.app.ui.activity.comman.BaseActivity;

public class VerifyPasswordActivity extends BaseActivity {

    private ActivityVerifyPasswordBinding binding;
    /**
     * Each flag records whether its field currently shows plain text. Both start false, so the
     * first tap on either button unmasks its field.
     */
    private boolean isShowPassword=false,isShowConfirmPassword=false;
    /**
     * Overwritten in initUi by the "email" extra, which is null if the extra is missing.
     */
    private String email="";

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        email=getIntent().getStringExtra("email");
    }

    @Override
    protected void setListeners() {

        binding.navbar.getRightBtn().setOnClickListener(v -> onBackPressed());

        binding.btnChangePassword.setOnClickListener(v -> {
            verifyOTP();
        });

        binding.showPassBtn.setOnClickListener(v -> {
            // A PasswordTransformationMethod masks the field and null removes the mask so the text
            // shows plainly. The icon is swapped to match the new state.
            if(isShowPassword){
                binding.edtPassword.setTransformationMethod(new PasswordTransformationMethod());
                binding.showPassBtn.setImageDrawable(getResources().getDrawable(R.drawable.baseline_visibility_off_24));
                isShowPassword=false;
            }else{
                binding.edtPassword.setTransformationMethod(null);
                binding.showPassBtn.setImageDrawable(getResources().getDrawable(R.drawable.baseline_visibility_24));
                isShowPassword=true;
            }
        });

        binding.showConfirmPassBtn.setOnClickListener(v -> {
            // The same toggle as for the password field, applied to the confirmation field with
            // its own flag.
            if(isShowConfirmPassword){
                binding.edtConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
                binding.showConfirmPassBtn.setImageDrawable(getResources().getDrawable(R.drawable.baseline_visibility_off_24));
                isShowConfirmPassword=false;
            }else{
                binding.edtConfirmPassword.setTransformationMethod(null);
                binding.showConfirmPassBtn.setImageDrawable(getResources().getDrawable(R.drawable.baseline_visibility_24));
                isShowConfirmPassword=true;
            }
        });
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityVerifyPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void verifyOTP() {
        String otp = binding.edtOTP.getText().toString();
        String password = binding.edtPassword.getText().toString();
        String confirmPassword = binding.edtConfirmPassword.getText().toString();

        // The checks run in order and stop at the first failure: code, password, confirmation,
        // then equality. A mismatch reuses the invalid-password message.
        if (Utils.isNullOrEmpty(otp)) {
            Toast.makeText(activity, R.string.please_enter_valid_otp, Toast.LENGTH_SHORT).show();
            return;
        } else if (Utils.isNullOrEmpty(password)) {
            Toast.makeText(activity, R.string.please_enter_valid_password, Toast.LENGTH_SHORT).show();
            return;
        }else if (Utils.isNullOrEmpty(confirmPassword)) {
            Toast.makeText(activity, R.string.please_enter_confir_password, Toast.LENGTH_SHORT).show();
            return;
        } else if (!confirmPassword.equals(password)) {
            Toast.makeText(activity, R.string.please_enter_valid_password, Toast.LENGTH_SHORT).show();
            return;
        }
        // The arguments are passed here as otp, password, email, and requestResetPassword reorders
        // them to email, otp, password for DataService.
        requestResetPassword(otp,password,email);

    }

    private void requestResetPassword(String otp, String password, String email) {
        showProgress();
        DataService.shared(activity).requestResetPassword(email,otp,password, new RestCallback<ContainerModel<CommanMsgModel>>() {
            @Override
            public void result(ContainerModel<CommanMsgModel> res, String error) {
                hideProgress();

                // Success needs an empty error and a non-null response. SignInActivity is started
                // with no clearing flags, and finish removes only this screen.
                if(Utils.isNullOrEmpty(error) && res != null){
                    startActivity(new Intent(activity, SignInActivity.class));
                    finish();
                }else{
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
