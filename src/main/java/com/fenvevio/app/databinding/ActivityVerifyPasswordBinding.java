/*
 * Binds the password verification layout, R.layout.activity_verify_password, to an object that
 * exposes its ten named views as final fields, two of them ConstraintLayouts nested under the
 * root. inflate builds the tree and passes the root to bind. bind looks up each ID in the order
 * written and throws a NullPointerException naming the first missing one; otherwise it builds the
 * instance through the private constructor. No state is kept beyond these fields, each set once
 * and non-null.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;
import com.fenvevio.app.ui.controller.NavBarWithBack;

@SuppressWarnings("all")
public final class ActivityVerifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtOTP;

  @NonNull
  public final EditText edtPassword;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout layconfipass;

  @NonNull
  public final ConstraintLayout laypass;

  @NonNull
  public final NavBarWithBack navbar;

  /**
   * Filled from R.id.show_confirm_pass_btn; as with show_pass_btn, the snake_case ID becomes a
   * camelCase field.
   */
  @NonNull
  public final ImageView showConfirmPassBtn;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances; the three EditText parameters sit side by side, so a
   * swapped argument in bind would still compile and fill the wrong field.
   */
  private ActivityVerifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChangePassword, @NonNull EditText edtConfirmPassword,
      @NonNull EditText edtOTP, @NonNull EditText edtPassword,
      @NonNull ConstraintLayout layconfipass, @NonNull ConstraintLayout laypass,
      @NonNull NavBarWithBack navbar, @NonNull ImageView showConfirmPassBtn,
      @NonNull ImageView showPassBtn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtOTP = edtOTP;
    this.edtPassword = edtPassword;
    this.layconfipass = layconfipass;
    this.laypass = laypass;
    this.navbar = navbar;
    this.showConfirmPassBtn = showConfirmPassBtn;
    this.showPassBtn = showPassBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent adds the root afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.btnChangePassword;
      AppCompatButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      // The cast to EditText happens on assignment, so another class under this ID throws
      // ClassCastException, not the missing-view exception.
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtOTP;
      EditText edtOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.layconfipass;
      ConstraintLayout layconfipass = ViewBindings.findChildViewById(rootView, id);
      if (layconfipass == null) {
        break missingId;
      }

      id = R.id.laypass;
      ConstraintLayout laypass = ViewBindings.findChildViewById(rootView, id);
      if (laypass == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavBarWithBack navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.show_confirm_pass_btn;
      ImageView showConfirmPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showConfirmPassBtn == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityVerifyPasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          edtConfirmPassword, edtOTP, edtPassword, layconfipass, laypass, navbar,
          showConfirmPassBtn, showPassBtn, txtTitle);
    }
    // id keeps the value of the failed lookup because each break directly follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
