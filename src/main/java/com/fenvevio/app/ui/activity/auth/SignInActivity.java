/*
 * Signs a user in with email and password. requestSignIn checks that the email is present and
 * well-formed and that the password is present, then calls SessionManager.login. When the login
 * succeeds with no message, the "isPinCreated" preference decides between MainHomeActivity and
 * CreatePinActivity in "CreatePin" mode, and either one opens in a fresh task. The screen also
 * toggles password visibility and links to password recovery and sign-up.
 */
package com.fenvevio.app.ui.activity.auth;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivitySignInBinding;
import com.fenvevio.app.service.manager.SessionManager;
import com.fenvevio.app.ui.activity.CreatePinActivity;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.fenvevio.app.ui.activity.forgotpassword.ForgotPasswordActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;

public class SignInActivity extends BaseActivity {

    private ActivitySignInBinding binding;
    /**
     * Starts false on the assumption that the password field begins masked; the first tap
     * therefore reveals it.
     */
    private  boolean isShowPassword =false;
    /**
     * The initial true is never used, because the field is overwritten from Preferences before it
     * is read.
     */
    private boolean isPinCreated =true;

    @Override
    protected void initUi() {

    }

    @Override
    protected void setListeners() {

        binding.navbar.getBackBtn().setOnClickListener(v -> {
            onBackPressed();
        });

        binding.txtLostPassword.setOnClickListener(v->{
            startActivity(new Intent(activity,ForgotPasswordActivity.class));
        });

        binding.btnSignIn.setOnClickListener(v->{
            requestSignIn();
        });

        binding.txtSignUp.setOnClickListener(v->{
            startActivity(new Intent(activity,SignUpActivity.class));
        });

        binding.showPassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between a masking transformation and none and swaps the icon to
                // match, so the icon and the field's state always agree with this flag.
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
            }
        });
    }

    @Override
    protected int getLayoutRes(){
        return 0;
    }
    @Override
    protected View getLayoutView(){
        binding= ActivitySignInBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Checks run in order: email present, email format, then password present. The first failure
     * shows a toast and stops, so login is never called with an empty or malformed email.
     */
    private void requestSignIn(){
        String email = binding.edtEmail.getText().toString();
        String password = binding.edtPassword.getText().toString();

        if (Utils.isNullOrEmpty(email)){
            Toast.makeText(activity, getString(R.string.enter_your_email),Toast.LENGTH_SHORT).show();
            return;
        }

        if (!Utils.isValidEmail(email)){
            Toast.makeText(activity,getString(R.string.please_enter_valid_email),Toast.LENGTH_SHORT).show();
            return;
        }

        if (Utils.isNullOrEmpty(password)){
            Toast.makeText(activity, getString(R.string.please_enter_valid_password),Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        SessionManager.shared.login(email,password,activity, (success, message) -> {
            hideProgress();
            // A non-empty message is shown and wins over success; navigation needs both success
            // and an empty message.
            if(!Utils.isNullOrEmpty(message)){
                Toast.makeText(activity,message,Toast.LENGTH_SHORT).show();
            }else{
                if (success){
                    // The flag is read only after login succeeds, not when the screen opens.
                    this.isPinCreated =Preferences.shared.getBoolean("isPinCreated");
                    if (this.isPinCreated){
                        startActivity(new Intent(activity, MainHomeActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }else{
                        // Starting in a cleared task means Back from PIN creation cannot return to
                        // this sign-in screen.
                        startActivity(new Intent(activity, CreatePinActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .putExtra("Type", "CreatePin"));
                    }
                }
            }
        });
    }

}
