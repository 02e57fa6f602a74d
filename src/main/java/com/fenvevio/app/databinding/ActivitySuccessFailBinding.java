/*
 * Holds typed references to the six views with IDs in the activity_success_fail layout, under a
 * LinearLayout root: two buttons, an image view and three text views. inflate creates the tree
 * from the layout and passes its root to bind. bind finds each required view in a fixed order and
 * throws a NullPointerException naming the first one absent. The fields are final, so a binding
 * always points at the views of the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

/**
 * Binding for activity_success_fail, the payment result screen.
 */
public final class ActivitySuccessFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBackToDashboard;

  @NonNull
  public final AppCompatButton btnResponse;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private and unchecked: it only stores its arguments, relying on bind to have found all six
   * views.
   */
  private ActivitySuccessFailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBackToDashboard, @NonNull AppCompatButton btnResponse,
      @NonNull ImageView ivStatus, @NonNull TextView txtAmount, @NonNull TextView txtMessage,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnBackToDashboard = btnBackToDashboard;
    this.btnResponse = btnResponse;
    this.ivStatus = ivStatus;
    this.txtAmount = txtAmount;
    this.txtMessage = txtMessage;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root comes back with no parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets the layout root; attaching is done by hand, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_success_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessFailBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each null lookup breaks out of this labeled block to the throw after it, and the constructor
    // call at the end is reached only when every view exists. The check order sets which ID is
    // reported: if ivStatus and txtStatus are both missing, the message names ivStatus.
    missingId: {
      id = R.id.btnBackToDashboard;
      AppCompatButton btnBackToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToDashboard == null) {
        break missingId;
      }

      id = R.id.btnResponse;
      AppCompatButton btnResponse = ViewBindings.findChildViewById(rootView, id);
      if (btnResponse == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ActivitySuccessFailBinding((LinearLayout) rootView, btnBackToDashboard,
          btnResponse, ivStatus, txtAmount, txtMessage, txtStatus);
    }
    // getResourceName gives the ID's full resource name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
