/*
 * Holds typed references to the thirteen views with IDs in the activity_profile layout: seven
 * CardView rows, a CircleImageView, a NavBarWithBack and four TextViews. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every ID in a fixed order and throws
 * a NullPointerException naming the first one absent. Only when all thirteen are present does bind
 * call the private constructor, so callers can use each field without a null check.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;
import com.fenvevio.app.ui.controller.NavBarWithBack;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views with IDs in the activity_profile layout. The root must be a
 * LinearLayout, because bind casts to it. Each settings row is a CardView that the screen makes
 * clickable.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Kept for getRoot. It is the view bind was given, already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvChangePin;

  @NonNull
  public final CardView cvCurrencyType;

  @NonNull
  public final CardView cvLanguage;

  @NonNull
  public final CardView cvLogOut;

  @NonNull
  public final CardView cvPersonalInfo;

  @NonNull
  public final CardView cvPrivacyPolicy;

  @NonNull
  public final CardView cvTermsCondition;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final TextView txtCurrencyType;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Private, so bind is the only way to get an instance. Seven parameters share the CardView type,
   * so swapping two of them here or in the call would still compile yet wire the wrong rows.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView cvChangePin,
      @NonNull CardView cvCurrencyType, @NonNull CardView cvLanguage, @NonNull CardView cvLogOut,
      @NonNull CardView cvPersonalInfo, @NonNull CardView cvPrivacyPolicy,
      @NonNull CardView cvTermsCondition, @NonNull CircleImageView ivProfile,
      @NonNull NavBarWithBack navbar, @NonNull TextView txtCurrencyType,
      @NonNull TextView txtLanguage, @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.cvChangePin = cvChangePin;
    this.cvCurrencyType = cvCurrencyType;
    this.cvLanguage = cvLanguage;
    this.cvLogOut = cvLogOut;
    this.cvPersonalInfo = cvPersonalInfo;
    this.cvPrivacyPolicy = cvPrivacyPolicy;
    this.cvTermsCondition = cvTermsCondition;
    this.ivProfile = ivProfile;
    this.navbar = navbar;
    this.txtCurrencyType = txtCurrencyType;
    this.txtLanguage = txtLanguage;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes then have no
   * parent to build LayoutParams from until the view is added somewhere.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so bind receives this layout's root and
    // not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // Worked case: if only cvLogOut is missing, the first three lookups pass, id becomes
    // R.id.cvLogOut, its lookup returns null, and the break skips the rest. The remaining nine IDs
    // are never checked, so the message names cvLogOut even if later IDs are also missing.
    missingId: {
      id = R.id.cvChangePin;
      CardView cvChangePin = ViewBindings.findChildViewById(rootView, id);
      if (cvChangePin == null) {
        break missingId;
      }

      id = R.id.cvCurrencyType;
      CardView cvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrencyType == null) {
        break missingId;
      }

      id = R.id.cvLanguage;
      CardView cvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cvLanguage == null) {
        break missingId;
      }

      id = R.id.cvLogOut;
      CardView cvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (cvLogOut == null) {
        break missingId;
      }

      id = R.id.cvPersonalInfo;
      CardView cvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.cvPrivacyPolicy;
      CardView cvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cvTermsCondition;
      CardView cvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (cvTermsCondition == null) {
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

      id = R.id.txtCurrencyType;
      TextView txtCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyType == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The argument order must match the constructor: seven CardViews, then the image, the navbar
      // and the four TextViews. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, cvChangePin, cvCurrencyType,
          cvLanguage, cvLogOut, cvPersonalInfo, cvPrivacyPolicy, cvTermsCondition, ivProfile,
          navbar, txtCurrencyType, txtLanguage, txtName, txtPhone);
    }
    // id holds the ID that was not found, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, ending in id/cvLogOut
    // for the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
