/*
 * Gives typed access to the views of the dialog_confirmation layout: two buttons, a title, a
 * detail container and three amount text views. inflate builds the tree and passes its root to
 * bind, which resolves seven children by id and stops with a NullPointerException at the first one
 * missing. The root LinearLayout is exposed twice, through getRoot and through the linear field.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

public final class DialogConfirmationBinding implements ViewBinding {
  /**
   * The dialog's top view; the same object is also stored in linear, so both refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout layoutUserTransactionDetail;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes made through linear also
   * change the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtFinalAmount;

  /**
   * Private; only bind creates instances, after every looked-up view is known to be non-null.
   */
  private DialogConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull TextView dialogTitle, @NonNull LinearLayout layoutUserTransactionDetail,
      @NonNull LinearLayout linear, @NonNull TextView txtAmount, @NonNull TextView txtFee,
      @NonNull TextView txtFinalAmount) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dialogTitle = dialogTitle;
    this.layoutUserTransactionDetail = layoutUserTransactionDetail;
    this.linear = linear;
    this.txtAmount = txtAmount;
    this.txtFee = txtFee;
    this.txtFinalAmount = txtFinalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout_ attributes from the XML are not applied
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the LinearLayout root that
    // bind casts, not the parent.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    // A true flag with a null parent throws at addView; callers must supply a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root, since both the linear field and getRoot come from casting it, plus
   * seven required children; any absent child throws a NullPointerException naming it.
   */
  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the error path after this block, and the block exits normally
    // only through its return.
    missingId: {
      // id is updated before each lookup so it names the failing view after a break; if txtFee is
      // missing, the message names R.id.txtFee and txtFinalAmount is never searched.
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.layoutUserTransactionDetail;
      LinearLayout layoutUserTransactionDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTransactionDetail == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step has no missing-id check; a root of
      // another type throws ClassCastException here.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtFee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txtFinalAmount;
      TextView txtFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtFinalAmount == null) {
        break missingId;
      }

      // The root is passed as both rootView and linear, which is why the two fields are the same
      // object.
      return new DialogConfirmationBinding((LinearLayout) rootView, cancelButton, confirmButton,
          dialogTitle, layoutUserTransactionDetail, linear, txtAmount, txtFee, txtFinalAmount);
    }
    // Builds the message from the resource name of the last id assigned, which after a break is
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
