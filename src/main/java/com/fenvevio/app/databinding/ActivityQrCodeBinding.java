/*
 * Collects typed references to the seven views with IDs in activity_qr_code: a button, a CardView,
 * an ImageView, a CircleImageView, a NavBarWithBack and two TextViews. The inflate overloads
 * inflate the layout unattached and pass its root to bind. bind fills the fields from that root in
 * a fixed order and throws, naming the first ID not found. A returned object has every field
 * non-null.
 */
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;
import com.fenvevio.app.ui.controller.NavBarWithBack;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_qr_code: the shareable card with the user's QR code.
 */
public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnShareQR;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final TextView txtBidzWallet;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances come only from bind after every lookup succeeded. It stores the
   * references as given.
   */
  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnShareQR,
      @NonNull CardView cvLayout, @NonNull ImageView ivBarcode, @NonNull CircleImageView ivProfile,
      @NonNull NavBarWithBack navbar, @NonNull TextView txtBidzWallet, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnShareQR = btnShareQR;
    this.cvLayout = cvLayout;
    this.ivBarcode = ivBarcode;
    this.ivProfile = ivProfile;
    this.navbar = navbar;
    this.txtBidzWallet = txtBidzWallet;
    this.txtName = txtName;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the view tree stands alone until the caller places the
   * root.
   */
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets the layout root; attaching is done by hand, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Worked case: lookups run in the order btnShareQR, cvLayout, ivBarcode, ivProfile, navbar,
    // txtBidzWallet, txtName. If ivBarcode is absent, id stays R.id.ivBarcode after the break, and
    // the last four lookups are skipped.
    missingId: {
      id = R.id.btnShareQR;
      AppCompatButton btnShareQR = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQR == null) {
        break missingId;
      }

      id = R.id.cvLayout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavBarWithBack navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.txtBidzWallet;
      TextView txtBidzWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtBidzWallet == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityQrCodeBinding((LinearLayout) rootView, btnShareQR, cvLayout, ivBarcode,
          ivProfile, navbar, txtBidzWallet, txtName);
    }
    // Runs only on the failure path. It turns the leftover id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
