package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for layout_select_user, one user row. The root CardView is also exposed as cvUser.
 */
public final class LayoutSelectUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvUser;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtUserName;

  private LayoutSelectUserBinding(@NonNull CardView rootView, @NonNull CardView cvUser,
      @NonNull CircleImageView ivProfile, @NonNull TextView txtEmail,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.cvUser = cvUser;
    this.ivProfile = ivProfile;
    this.txtEmail = txtEmail;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets the layout root; attaching is done by hand, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.layout_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectUserBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // The root itself carries this id, so it is not looked up.
      CardView cvUser = (CardView) rootView;

      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new LayoutSelectUserBinding((CardView) rootView, cvUser, ivProfile, txtEmail,
          txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
