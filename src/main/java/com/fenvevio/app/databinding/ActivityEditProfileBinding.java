/*
 * Holds typed, non-null references to the ten views with IDs in the activity_edit_profile layout,
 * so a screen can reach them without its own findViewById calls. Both inflate overloads end in
 * bind. bind looks each ID up under the given root and stops at the first one that is absent,
 * throwing a NullPointerException that names it. Otherwise bind builds the object through the
 * private constructor, so an instance exists only when every view was found. The fields are final
 * and set once.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views with IDs in the activity_edit_profile layout. The root must be a
 * LinearLayout, because bind casts to it.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * The view that bind was given, narrowed to LinearLayout. getRoot hands it back for the caller
   * to attach or display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CountryCodePicker countryCode;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirsName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final TextView txtBirthDate;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view. It
   * only stores the references and checks nothing itself.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull CountryCodePicker countryCode,
      @NonNull EditText edtEmail, @NonNull EditText edtFirsName, @NonNull EditText edtLastName,
      @NonNull EditText edtPhone, @NonNull EditText edtUserName, @NonNull CircleImageView ivProfile,
      @NonNull NavBarWithBack navbar, @NonNull TextView txtBirthDate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.countryCode = countryCode;
    this.edtEmail = edtEmail;
    this.edtFirsName = edtFirsName;
    this.edtLastName = edtLastName;
    this.edtPhone = edtPhone;
    this.edtUserName = edtUserName;
    this.ivProfile = ivProfile;
    this.navbar = navbar;
    this.txtBirthDate = txtBirthDate;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated on its own. With no parent, the
   * root's layout_ attributes have nothing to build LayoutParams from until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so bind receives this layout's root and
    // not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // Worked case: if the layout lacks txtBirthDate, the nine lookups before it succeed, id is set
    // to R.id.txtBirthDate, the null check breaks out, and the code after the block reports that
    // ID. The lookup order only decides which ID is named when several are missing.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.countryCode;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // The ID is spelled edtFirsName, without the t, in the layout and in R.
      id = R.id.edtFirsName;
      EditText edtFirsName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirsName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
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

      id = R.id.txtBirthDate;
      TextView txtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDate == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a LinearLayout, even when every child was found.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnSave, countryCode, edtEmail,
          edtFirsName, edtLastName, edtPhone, edtUserName, ivProfile, navbar, txtBirthDate);
    }
    // id holds the ID that was not found, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, such as
    // com.fenvevio.app:id/edtEmail, so the message points at the exact layout ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
