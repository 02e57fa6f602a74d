package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;
import com.fenvevio.app.ui.controller.NavBarWithBack;

/**
 * Typed references to the views of activity_buy_voucher: the voucher image, its amounts and the
 * Buy button. The root must be a LinearLayout.
 */
public final class ActivityBuyVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBIDZDiscount;

  @NonNull
  public final TextView txtBIDZPrice;

  @NonNull
  public final TextView txtCardAmount;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTotal;

  private ActivityBuyVoucherBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnBuy,
      @NonNull ImageView ivImage, @NonNull NavBarWithBack navbar, @NonNull TextView txtAmount,
      @NonNull TextView txtBIDZDiscount, @NonNull TextView txtBIDZPrice,
      @NonNull TextView txtCardAmount, @NonNull TextView txtInfo, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivImage = ivImage;
    this.navbar = navbar;
    this.txtAmount = txtAmount;
    this.txtBIDZDiscount = txtBIDZDiscount;
    this.txtBIDZPrice = txtBIDZPrice;
    this.txtCardAmount = txtCardAmount;
    this.txtInfo = txtInfo;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets this layout's root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.activity_buy_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVoucherBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its id below.
    int id;
    missingId: {
      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavBarWithBack navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBIDZDiscount;
      TextView txtBIDZDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtBIDZDiscount == null) {
        break missingId;
      }

      id = R.id.txtBIDZPrice;
      TextView txtBIDZPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtBIDZPrice == null) {
        break missingId;
      }

      id = R.id.txtCardAmount;
      TextView txtCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardAmount == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      return new ActivityBuyVoucherBinding((LinearLayout) rootView, btnBuy, ivImage, navbar,
          txtAmount, txtBIDZDiscount, txtBIDZPrice, txtCardAmount, txtInfo, txtTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
