/*
 * Holds typed references to the card, image and amount text of one layout_voucher cell. The
 * inflate overloads inflate the layout resource without attaching it, add the root to the parent
 * when attachToParent is true, and give the root to bind. bind searches for the three ids in order
 * under the root and builds the binding when all are found. Otherwise it throws a
 * NullPointerException with the resource name of the first absent id. The root must be a
 * FrameLayout for bind's cast and getRoot.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

/**
 * Binding for layout_voucher, one cell of the voucher grid.
 */
public final class LayoutVoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root FrameLayout, so it is a child view and not the root itself.
   */
  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtAmount;

  private LayoutVoucherBinding(@NonNull FrameLayout rootView, @NonNull CardView cvLayout,
      @NonNull ImageView ivImage, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.ivImage = ivImage;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets this layout's root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.layout_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its id below.
    int id;
    missingId: {
      id = R.id.cvLayout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      return new LayoutVoucherBinding((FrameLayout) rootView, cvLayout, ivImage, txtAmount);
    }
    // getResourceName turns the int id into its full resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
