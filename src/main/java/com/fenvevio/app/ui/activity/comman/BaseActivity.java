package com.fenvevio.app.ui.activity.comman;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.Graphics;

/**
 * Every screen's base. onCreate shows getLayoutView(), or getLayoutRes() when that is null, then
 * runs initUi() and setListeners().
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected AppCompatActivity activity;
    private Dialog progressDialog;

    protected abstract int getLayoutRes();

    /**
     * Returns the inflated view (usually a binding's root), or null to use getLayoutRes().
     */
    protected abstract View getLayoutView();

    protected abstract void initUi();

    protected abstract void setListeners();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Graphics.context = this;
        View layoutView = getLayoutView();
        if (layoutView != null) {
            setContentView(layoutView);
        } else {
            setContentView(getLayoutRes());
        }
        initUi();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen coming back to the front becomes the current one again.
        Graphics.context = this;
    }

    /**
     * Shows one modal loading dialog; repeated calls keep that one. Nothing is shown once the
     * screen is finishing.
     */
    public void showProgress() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.layout_loading_dialog);
            progressDialog.setCancelable(false);
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing() && !isDestroyed()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog's window never outlives the screen.
        hideProgress();
        progressDialog = null;
        super.onDestroy();
    }
}
