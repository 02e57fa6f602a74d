/*
 * Provides typed references to the six views with IDs in activity_receive_money: a button, two
 * EditTexts, a CircleImageView, a NavBarWithBack and a TextView. The inflate overloads hand the
 * inflated root to bind. bind resolves each ID in order and either throws, naming the first
 * missing one, or builds the object through the private constructor. Every field of a returned
 * object is therefore non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_receive_money: the amount and note asked for before the QR is shown.
 */
public final class ActivityReceiveMoneyBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so bind is the only creator. edtAmount and edtNote share a type, so swapping them
   * would compile but cross the two fields.
   */
  private ActivityReceiveMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull EditText edtAmount, @NonNull EditText edtNote,
      @NonNull CircleImageView ivProfile, @NonNull NavBarWithBack navbar,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtAmount = edtAmount;
    this.edtNote = edtNote;
    this.ivProfile = ivProfile;
    this.navbar = navbar;
    this.txtUserName = txtUserName;
  }

  /**
   * Narrows the return type to LinearLayout, so callers skip a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone with a null parent. Nothing is attached until the caller adds the root.
   */
  @NonNull
  public static ActivityReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets the layout root; attaching is done by hand, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_receive_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveMoneyBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Worked case: with edtNote missing, btnNext and edtAmount are found, id is set to
    // R.id.edtNote, the lookup returns null, and control jumps past the return to the throw with
    // that ID.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtNote;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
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

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even with all six
      // children present.
      return new ActivityReceiveMoneyBinding((LinearLayout) rootView, btnNext, edtAmount, edtNote,
          ivProfile, navbar, txtUserName);
    }
    // Reached only after a break. It converts id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
