/*
 * Binds the transaction detail layout, R.layout.activity_transaction_detail, to one object that
 * exposes each of its named views as a typed final field. Both inflate methods build the view tree
 * and pass its root to bind. bind finds every required view by ID and either throws, naming the
 * first one missing, or passes them all to the private constructor. The constructor is private and
 * bind calls it only after every lookup succeeds, so each field of an instance is non-null and
 * fixed for its lifetime. getRoot returns the same root view that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;
import com.fenvevio.app.ui.controller.NavBarWithBack;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public final class ActivityTransactionDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDial;

  @NonNull
  public final ImageView imgCopyText;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVerify;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare that class
   * for this ID, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfile;

  /**
   * Holds the view whose ID is R.id.layout, so the Java name and the XML name of this view differ.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutUserTransactionDetail;

  @NonNull
  public final LinearLayout layoutVoucherTransactionDetail;

  @NonNull
  public final LinearLayout linearconversaionrate;

  @NonNull
  public final LinearLayout lineariqd;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCardAmount;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTransactionId;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtVoucherCardAmount;

  @NonNull
  public final TextView txtVoucherTransactionId;

  @NonNull
  public final TextView txtconversionrate;

  @NonNull
  public final TextView txtcurrencytype;

  @NonNull
  public final TextView txtiqdamount;

  @NonNull
  public final TextView txtvalueconversionrate;

  @NonNull
  public final TextView txtvaluecurrencytype;

  @NonNull
  public final TextView txtvalueiqdamount;

  /**
   * Typed as plain View, so any view class declared under this ID is accepted; the same holds for
   * viewlinear and viewlinear2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewlinear;

  @NonNull
  public final View viewlinear2;

  /**
   * Private, so bind is the only way to get an instance. Many adjacent parameters share a type, so
   * a swapped argument in bind's return statement would still compile and fill the wrong field.
   */
  private ActivityTransactionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDial, @NonNull ImageView imgCopyText,
      @NonNull ImageView imgShare, @NonNull ImageView imgVerify, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout layout_2, @NonNull LinearLayout layoutUserTransactionDetail,
      @NonNull LinearLayout layoutVoucherTransactionDetail,
      @NonNull LinearLayout linearconversaionrate, @NonNull LinearLayout lineariqd,
      @NonNull NavBarWithBack navbar, @NonNull TextView txtAmount, @NonNull TextView txtBrand,
      @NonNull TextView txtCardAmount, @NonNull TextView txtCode, @NonNull TextView txtDate,
      @NonNull TextView txtFee, @NonNull TextView txtName, @NonNull TextView txtNote,
      @NonNull TextView txtStatus, @NonNull TextView txtTransactionId,
      @NonNull TextView txtUserName, @NonNull TextView txtVoucherCardAmount,
      @NonNull TextView txtVoucherTransactionId, @NonNull TextView txtconversionrate,
      @NonNull TextView txtcurrencytype, @NonNull TextView txtiqdamount,
      @NonNull TextView txtvalueconversionrate, @NonNull TextView txtvaluecurrencytype,
      @NonNull TextView txtvalueiqdamount, @NonNull View view, @NonNull View viewlinear,
      @NonNull View viewlinear2) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.imgCopyText = imgCopyText;
    this.imgShare = imgShare;
    this.imgVerify = imgVerify;
    this.ivProfile = ivProfile;
    this.layout_2 = layout_2;
    this.layoutUserTransactionDetail = layoutUserTransactionDetail;
    this.layoutVoucherTransactionDetail = layoutVoucherTransactionDetail;
    this.linearconversaionrate = linearconversaionrate;
    this.lineariqd = lineariqd;
    this.navbar = navbar;
    this.txtAmount = txtAmount;
    this.txtBrand = txtBrand;
    this.txtCardAmount = txtCardAmount;
    this.txtCode = txtCode;
    this.txtDate = txtDate;
    this.txtFee = txtFee;
    this.txtName = txtName;
    this.txtNote = txtNote;
    this.txtStatus = txtStatus;
    this.txtTransactionId = txtTransactionId;
    this.txtUserName = txtUserName;
    this.txtVoucherCardAmount = txtVoucherCardAmount;
    this.txtVoucherTransactionId = txtVoucherTransactionId;
    this.txtconversionrate = txtconversionrate;
    this.txtcurrencytype = txtcurrencytype;
    this.txtiqdamount = txtiqdamount;
    this.txtvalueconversionrate = txtvalueconversionrate;
    this.txtvaluecurrencytype = txtvaluecurrencytype;
    this.txtvalueiqdamount = txtvalueiqdamount;
    this.view = view;
    this.viewlinear = viewlinear;
    this.viewlinear2 = viewlinear2;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout that bind received, with no further
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the layout's own root rather than
    // parent; parent still lets the inflater build layout params of the right type for it.
    View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
    // Attaching is done by hand after inflating, so root is the layout root in both cases and can
    // go straight to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks a required ID; when attachToParent was true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, not only one made by inflate; the cast of
   * rootView to ConstraintLayout happens only after all lookups succeed.
   */
  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // The lookups run in the order written, so when several views are missing only the first is
    // reported; for example, with both txtFee and txtNote absent, the message names txtFee.
    missingId: {
      id = R.id.btnDial;
      // findChildViewById is generic, so the result is cast to AppCompatButton on assignment; a
      // view of another class under this ID throws ClassCastException rather than taking the null
      // path.
      AppCompatButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.imgCopyText;
      ImageView imgCopyText = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyText == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgVerify;
      ImageView imgVerify = ViewBindings.findChildViewById(rootView, id);
      if (imgVerify == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // This local is passed in the constructor's layout_2 position, which is how the view with ID
      // layout reaches that field.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutUserTransactionDetail;
      LinearLayout layoutUserTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTransactionDetail == null) {
        break missingId;
      }

      id = R.id.layoutVoucherTransactionDetail;
      LinearLayout layoutVoucherTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucherTransactionDetail == null) {
        break missingId;
      }

      id = R.id.linearconversaionrate;
      LinearLayout linearconversaionrate = ViewBindings.findChildViewById(rootView, id);
      if (linearconversaionrate == null) {
        break missingId;
      }

      id = R.id.lineariqd;
      LinearLayout lineariqd = ViewBindings.findChildViewById(rootView, id);
      if (lineariqd == null) {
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

      id = R.id.txtBrand;
      TextView txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      id = R.id.txtCardAmount;
      TextView txtCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardAmount == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtVoucherCardAmount;
      TextView txtVoucherCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCardAmount == null) {
        break missingId;
      }

      id = R.id.txtVoucherTransactionId;
      TextView txtVoucherTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherTransactionId == null) {
        break missingId;
      }

      id = R.id.txtconversionrate;
      TextView txtconversionrate = ViewBindings.findChildViewById(rootView, id);
      if (txtconversionrate == null) {
        break missingId;
      }

      id = R.id.txtcurrencytype;
      TextView txtcurrencytype = ViewBindings.findChildViewById(rootView, id);
      if (txtcurrencytype == null) {
        break missingId;
      }

      id = R.id.txtiqdamount;
      TextView txtiqdamount = ViewBindings.findChildViewById(rootView, id);
      if (txtiqdamount == null) {
        break missingId;
      }

      id = R.id.txtvalueconversionrate;
      TextView txtvalueconversionrate = ViewBindings.findChildViewById(rootView, id);
      if (txtvalueconversionrate == null) {
        break missingId;
      }

      id = R.id.txtvaluecurrencytype;
      TextView txtvaluecurrencytype = ViewBindings.findChildViewById(rootView, id);
      if (txtvaluecurrencytype == null) {
        break missingId;
      }

      id = R.id.txtvalueiqdamount;
      TextView txtvalueiqdamount = ViewBindings.findChildViewById(rootView, id);
      if (txtvalueiqdamount == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so this check tests only that the view is present, never its class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewlinear;
      View viewlinear = ViewBindings.findChildViewById(rootView, id);
      if (viewlinear == null) {
        break missingId;
      }

      id = R.id.viewlinear2;
      // Last lookup; once it passes, every ID has been found and the block ends in the return
      // below instead of falling through to the throw.
      View viewlinear2 = ViewBindings.findChildViewById(rootView, id);
      if (viewlinear2 == null) {
        break missingId;
      }

      // Reached only when every local is non-null; the cast to ConstraintLayout is the one
      // remaining failure and throws ClassCastException if the root element is of another class.
      return new ActivityTransactionDetailBinding((ConstraintLayout) rootView, btnDial, imgCopyText,
          imgShare, imgVerify, ivProfile, layout, layoutUserTransactionDetail,
          layoutVoucherTransactionDetail, linearconversaionrate, lineariqd, navbar, txtAmount,
          txtBrand, txtCardAmount, txtCode, txtDate, txtFee, txtName, txtNote, txtStatus,
          txtTransactionId, txtUserName, txtVoucherCardAmount, txtVoucherTransactionId,
          txtconversionrate, txtcurrencytype, txtiqdamount, txtvalueconversionrate,
          txtvaluecurrencytype, txtvalueiqdamount, view, viewlinear, viewlinear2);
    }
    // Turns the numeric ID into its package:type/entry name, e.g. com.fenvevio.app:id/txtFee, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only through a break, so id still holds the ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
