/*
 * Binds seven views of the sign-in layout into final fields: the sign-in button, the email and
 * password fields, the navigation bar, the show-password image and two text views. inflate
 * produces the view tree. bind checks each ID in declared order and either builds the binding or
 * throws with the name of the first absent view, so a partly filled binding cannot exist. getRoot
 * returns the same LinearLayout on every call.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Typed references to the views with IDs in the activity_sign_in layout. The root must be a
 * LinearLayout, because bind casts to it.
 */
public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSignIn;

  /**
   * edtEmail and edtPassword share the EditText type, so only the constructor argument order keeps
   * each one on its own field.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final TextView txtLostPassword;

  @NonNull
  public final TextView txtSignUp;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * has returned non-null.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSignIn,
      @NonNull EditText edtEmail, @NonNull EditText edtPassword, @NonNull NavBarWithBack navbar,
      @NonNull ImageView showPassBtn, @NonNull TextView txtLostPassword,
      @NonNull TextView txtSignUp) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.navbar = navbar;
    this.showPassBtn = showPassBtn;
    this.txtLostPassword = txtLostPassword;
    this.txtSignUp = txtSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.btnSignIn;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      // If this field is absent, the message names edtPassword even when later views such as
      // navbar are missing too.
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavBarWithBack navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      // The layout ID is show_pass_btn; the field is camel case.
      id = R.id.show_pass_btn;
      // The ImageView cast happens on this generic assignment, so a view of another type here
      // throws ClassCastException, not the missing-ID error.
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.txtLostPassword;
      TextView txtLostPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtLostPassword == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      return new ActivitySignInBinding((LinearLayout) rootView, btnSignIn, edtEmail, edtPassword,
          navbar, showPassBtn, txtLostPassword, txtSignUp);
    }
    // For this view the name in the message ends in show_pass_btn, the layout ID, not the field
    // name showPassBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
