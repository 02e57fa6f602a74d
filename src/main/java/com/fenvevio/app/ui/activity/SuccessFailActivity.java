/*
 * Shows the result of a payment from the intent extras "status", "name" and "amount", then sends
 * the user on from it. initUi reads the extras and fills the screen through setDetails. The
 * buttons and the back key each leave the same way: they start another activity with clear-top and
 * single-top flags and finish this one. Only the status strings "Success" and "Failed" change the
 * layout or give the response button an action.
 */
package com.fenvevio.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Utils;
import com.fenvevio.app.databinding.ActivitySuccessFailBinding;
import com.fenvevio.app.ui.activity.comman.BaseActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;

public class SuccessFailActivity extends BaseActivity {
    private String status = "";
    private String amount = "";
    private String name = "";

    private ActivitySuccessFailBinding binding;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initUi() {
        // Uses the binding made in getLayoutView, so that view has to exist before initUi runs.
        status = getIntent().getStringExtra("status");
        name = getIntent().getStringExtra("name");
        amount = getIntent().getStringExtra("amount");
        setDetails(status);
    }


    @Override
    protected void setListeners() {
        binding.btnBackToDashboard.setOnClickListener((v) -> {
            // CLEAR_TOP with SINGLE_TOP goes back to a home instance already in the task and
            // closes the screens above it, rather than stacking a new copy.
            startActivity(new Intent(activity, MainHomeActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
        binding.btnResponse.setOnClickListener((v) -> {
            // A success returns home and a failure goes to SelectUserActivity. For any other
            // status the tap does nothing.
            if (status.equals("Success")) {
                startActivity(new Intent(activity, MainHomeActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();

            } else if (status.equals("Failed")) {
                startActivity(new Intent(activity, SelectUserActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });


    }

    @Override
    protected View getLayoutView() {
        binding = ActivitySuccessFailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Any status other than "Success" or "Failed" leaves every view at its layout default. The
     * amount is the R.string.ruppes text followed by Utils.formatAmount output. Only the failure
     * branch makes the back-to-dashboard button visible, so that case offers both exits.
     */
    private void setDetails(String status) {
        if (status.equals("Success")) {
            binding.txtAmount.setText(getString(R.string.ruppes) + Utils.formatAmount(amount));
            binding.btnResponse.setText(getString(R.string.Done));
            binding.txtStatus.setText(getString(R.string.Success));
            binding.txtStatus.setTextColor(Color.parseColor("#3EB290"));
            binding.txtMessage.setText(getString(R.string.Successmessage)+ " " + name);
            binding.ivStatus.setImageResource(R.drawable.success_icon);
        } else if (status.equals("Failed")) {
            binding.txtAmount.setText(getString(R.string.ruppes) + Utils.formatAmount(amount));
            binding.btnResponse.setText(getString(R.string.TryAgain));
            binding.txtStatus.setText(getString(R.string.Oops));
            binding.txtStatus.setTextColor(Color.parseColor("#FF5887"));
            binding.btnBackToDashboard.setVisibility(View.VISIBLE);
            binding.txtMessage.setText(getString(R.string.failed_message));
            binding.ivStatus.setImageResource(R.drawable.failed_icon);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
