/*
 * Gives typed access to the views of the activity_voucher_orcode layout: a scroll view, a card, a
 * barcode image, profile images, a navigation bar and text views. inflate builds the tree and
 * hands its root to bind. bind resolves eleven required children by id, in a fixed order, before
 * it constructs the binding. The first id that cannot be found ends the lookups with a
 * NullPointerException carrying that resource's name.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.ui.roundcornerlayout.RoundCornerLinearLayout;
import com.fenvevio.app.ui.controller.NavBarWithBack;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVoucherOrcodeBinding implements ViewBinding {
  /**
   * The inflated root, kept as a ConstraintLayout and returned by getRoot; bind casts to this
   * type, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShareQR;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final CircleImageView ivVerify;

  @NonNull
  public final RoundCornerLinearLayout mainContainer;

  /**
   * Typed as NavBarWithBack, so the view under R.id.navbar must be that class or a subclass;
   * otherwise the typed assignment in bind throws ClassCastException rather than reporting a
   * missing view.
   */
  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtBidzWallet;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  /**
   * Only bind calls this, after all eleven lookups returned non-null views; the constructor copies
   * the references and does nothing else.
   */
  private ActivityVoucherOrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShareQR, @NonNull CardView cvLayout, @NonNull ImageView ivBarcode,
      @NonNull CircleImageView ivProfile, @NonNull CircleImageView ivVerify,
      @NonNull RoundCornerLinearLayout mainContainer, @NonNull NavBarWithBack navbar,
      @NonNull NestedScrollView scrollView, @NonNull TextView txtBidzWallet,
      @NonNull TextView txtDate, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnShareQR = btnShareQR;
    this.cvLayout = cvLayout;
    this.ivBarcode = ivBarcode;
    this.ivProfile = ivProfile;
    this.ivVerify = ivVerify;
    this.mainContainer = mainContainer;
    this.navbar = navbar;
    this.scrollView = scrollView;
    this.txtBidzWallet = txtBidzWallet;
    this.txtDate = txtDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is never attached anywhere and the caller
   * decides where the root goes.
   */
  @NonNull
  public static ActivityVoucherOrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is dereferenced for addView.
   */
  @NonNull
  public static ActivityVoucherOrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's own root, not the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_voucher_orcode, parent, false);
    // Attaching by hand after inflation still gives the root the parent's layout params, which
    // inflating with a null parent would not.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first of the eleven ids, in declaration order, that has no matching view below
   * rootView; a view of the wrong class at a found id fails with ClassCastException instead.
   */
  @NonNull
  public static ActivityVoucherOrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check jumps past the return to the code that builds the error message.
    missingId: {
      // Writing id before the lookup is what lets the error path report which view was missing;
      // for example, a layout without scrollView leaves id equal to R.id.scrollView.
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

      id = R.id.ivVerify;
      CircleImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RoundCornerLinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavBarWithBack navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtBidzWallet;
      TextView txtBidzWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtBidzWallet == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new ActivityVoucherOrcodeBinding((ConstraintLayout) rootView, btnShareQR, cvLayout,
          ivBarcode, ivProfile, ivVerify, mainContainer, navbar, scrollView, txtBidzWallet, txtDate,
          txtName);
    }
    // Converts the failing numeric id into its full resource name, so the message says which view
    // is missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException rather than a custom type; this layout's views are
    // required, and bind has no path that returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
