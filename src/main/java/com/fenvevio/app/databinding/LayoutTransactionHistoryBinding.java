/*
 * Gives typed access to the views of one layout_transaction_history row, whose root is a CardView.
 * inflate builds the tree detached, adds it to a parent only when asked, and passes the root to
 * bind. bind casts the root to a CardView for cvTransaction. It then looks up the verify icon,
 * profile image, amount, date and name by id in that order, and either returns a binding with all
 * of them or throws a NullPointerException naming the first id it could not find. getRoot and
 * cvTransaction both return the same CardView.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for layout_transaction_history, one transaction row. The root CardView is also
 * exposed as cvTransaction.
 */
public final class LayoutTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CardView cvTransaction;

  @NonNull
  public final ImageView imgVerify;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  private LayoutTransactionHistoryBinding(@NonNull CardView rootView,
      @NonNull CardView cvTransaction, @NonNull ImageView imgVerify,
      @NonNull CircleImageView ivProfile, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cvTransaction = cvTransaction;
    this.imgVerify = imgVerify;
    this.ivProfile = ivProfile;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false the row is returned detached, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets the layout root; attaching is done by hand, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.layout_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionHistoryBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // rather than the missing-view error.
    missingId: {
      // The root itself carries this id, so it is not looked up.
      CardView cvTransaction = (CardView) rootView;

      // id is assigned before every lookup, so a row that has the first four views but no txtName
      // breaks out with id equal to R.id.txtName.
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

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutTransactionHistoryBinding((CardView) rootView, cvTransaction, imgVerify,
          ivProfile, txtAmount, txtDate, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
