/*
 * Takes an email, checks that it is present and well formed, then asks the server to send a
 * one-time code to it. On success it opens VerifyPasswordActivity with the address in the "email"
 * extra; a server error is shown as a toast.
 */
package com.fenvevio.app.ui.activity.forgotpassword;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivityForgotPasswordBinding;
import com.fenvevio.app.service.DataService;
import com.fenvevio.app.service.model.CommanMsgModel;
import com.fenvevio.app.service.model.ContainerModel;
import com.fenvevio.app.service.rest.RestCallback;
import com.fenvevio.app.ui.activity.comman.BaseActivity;

public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding binding;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {

    }

    @Override
    protected void setListeners() {

        // The navbar's right button acts as back.
        binding.navbar.getRightBtn().setOnClickListener(v -> onBackPressed());

        binding.btnSend.setOnClickListener(v -> sendEmail());
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void sendEmail() {
        String email = binding.edtEmail.getText().toString();

        // An empty entry and a badly formed address get separate messages, and only a valid
        // address reaches requestSendOtp.
        if (Utils.isNullOrEmpty(email)) {
            Toast.makeText(activity, R.string.enter_your_email, Toast.LENGTH_SHORT).show();
            return;
        } else if (!Utils.isValidEmail(email)) {
            Toast.makeText(activity, R.string.enter__valid_your_email, Toast.LENGTH_SHORT).show();
            return;
        }
        requestSendOtp(email);
    }

    private void requestSendOtp(String email) {
        showProgress();
        // Progress is shown before the call and hidden first thing in the callback, so it is
        // cleared on both success and failure.
        DataService.shared(activity).requestSendOtp(email, new RestCallback<ContainerModel<CommanMsgModel>>() {
            @Override
            public void result(ContainerModel<CommanMsgModel> res, String error) {
                hideProgress();

                // Success needs both an empty error and a non-null response; any other case toasts
                // the error text.
                if(Utils.isNullOrEmpty(error) && res != null){
                    startActivity(new Intent(activity, VerifyPasswordActivity.class).putExtra("email",email));
                }else{
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
