/*
 * Holds typed references to the eighteen views with IDs in the activity_sign_up layout, under a
 * LinearLayout root: a button, a country code picker, eleven text fields, two text views, the
 * navbar and two image views. inflate builds the tree and hands its root to bind. bind looks up
 * each required view in a fixed order and throws a NullPointerException naming the first that is
 * absent, so the private constructor is only reached with every field found. The fields are public
 * and final, so callers read the views directly.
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
import com.hbb20.CountryCodePicker;

/**
 * Typed references to the views with IDs in the activity_sign_up layout. The root must be a
 * LinearLayout, because bind casts to it.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final EditText edtBidzWallet;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFName;

  @NonNull
  public final EditText edtFevColor;

  @NonNull
  public final EditText edtFevFood;

  @NonNull
  public final EditText edtLName;

  @NonNull
  public final EditText edtLuckyNo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView idtxtBirthDate;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final ImageView showConfirmPassBtn;

  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final TextView txtSignIn;

  /**
   * Private, so bind is the only way to build one here. It stores its arguments in order and
   * checks nothing itself, which is why bind must have found every view first.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnSignUp,
      @NonNull CountryCodePicker countryCode, @NonNull EditText edtBidzWallet,
      @NonNull EditText edtConfirmPassword, @NonNull EditText edtEmail, @NonNull EditText edtFName,
      @NonNull EditText edtFevColor, @NonNull EditText edtFevFood, @NonNull EditText edtLName,
      @NonNull EditText edtLuckyNo, @NonNull EditText edtName, @NonNull EditText edtPassword,
      @NonNull EditText edtPhone, @NonNull TextView idtxtBirthDate, @NonNull NavBarWithBack navbar,
      @NonNull ImageView showConfirmPassBtn, @NonNull ImageView showPassBtn,
      @NonNull TextView txtSignIn) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.countryCode = countryCode;
    this.edtBidzWallet = edtBidzWallet;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtFName = edtFName;
    this.edtFevColor = edtFevColor;
    this.edtFevFood = edtFevFood;
    this.edtLName = edtLName;
    this.edtLuckyNo = edtLuckyNo;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.idtxtBirthDate = idtxtBirthDate;
    this.navbar = navbar;
    this.showConfirmPassBtn = showConfirmPassBtn;
    this.showPassBtn = showPassBtn;
    this.txtSignIn = txtSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction; the LinearLayout return type narrows the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so bind receives this layout's root and
    // not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing a view fails here, during
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // A null lookup jumps straight to the throw after this labeled block, and the constructor call
    // at its end runs only once all eighteen views are found. Checks follow the constructor's
    // argument order, so when several views are missing the earliest in that order is reported:
    // with edtEmail and txtSignIn both absent, id still holds edtEmail's ID.
    missingId: {
      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this ID would fail with a
      // ClassCastException at this assignment rather than come back null.
      id = R.id.countryCode;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edtBidzWallet;
      EditText edtBidzWallet = ViewBindings.findChildViewById(rootView, id);
      if (edtBidzWallet == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      EditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFName;
      EditText edtFName = ViewBindings.findChildViewById(rootView, id);
      if (edtFName == null) {
        break missingId;
      }

      id = R.id.edtFevColor;
      EditText edtFevColor = ViewBindings.findChildViewById(rootView, id);
      if (edtFevColor == null) {
        break missingId;
      }

      id = R.id.edtFevFood;
      EditText edtFevFood = ViewBindings.findChildViewById(rootView, id);
      if (edtFevFood == null) {
        break missingId;
      }

      id = R.id.edtLName;
      EditText edtLName = ViewBindings.findChildViewById(rootView, id);
      if (edtLName == null) {
        break missingId;
      }

      id = R.id.edtLuckyNo;
      EditText edtLuckyNo = ViewBindings.findChildViewById(rootView, id);
      if (edtLuckyNo == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.idtxtBirthDate;
      TextView idtxtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (idtxtBirthDate == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavBarWithBack navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      // The layout uses snake-case IDs here, show_confirm_pass_btn and show_pass_btn, while the
      // fields use camel case.
      id = R.id.show_confirm_pass_btn;
      ImageView showConfirmPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showConfirmPassBtn == null) {
        break missingId;
      }

      // Checked after show_confirm_pass_btn, matching the constructor, where showConfirmPassBtn
      // comes before showPassBtn.
      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.txtSignIn;
      TextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      // The eleven EditText arguments share one type, so only their order keeps them matched to the
      // right fields.
      return new ActivitySignUpBinding((LinearLayout) rootView, btnSignUp, countryCode,
          edtBidzWallet, edtConfirmPassword, edtEmail, edtFName, edtFevColor, edtFevFood, edtLName,
          edtLuckyNo, edtName, edtPassword, edtPhone, idtxtBirthDate, navbar, showConfirmPassBtn,
          showPassBtn, txtSignIn);
    }
    // id holds the ID that was not found, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although the input view itself is not null. getResourceName
    // turns the ID into a name such as package:id/edtPhone for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
