/*
 * Gives typed access to the views of the layout_brand_voucher layout. Either inflate overload
 * turns the layout into a detached view tree, adds it to the parent only when asked, and hands its
 * root to bind. bind finds the card and the brand name text by id under that root and builds the
 * binding, or throws a NullPointerException naming the first id it could not find. Callers then
 * reach the views through the public fields and add getRoot to their screen.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

/**
 * Binding for layout_brand_voucher, one brand chip above the voucher grid.
 */
public final class LayoutBrandVoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final TextView txtBrandName;

  private LayoutBrandVoucherBinding(@NonNull FrameLayout rootView, @NonNull CardView cvLayout,
      @NonNull TextView txtBrandName) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.txtBrandName = txtBrandName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root that belongs to no view group until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets this layout's root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.layout_brand_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandVoucherBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its id below.
    int id;
    missingId: {
      id = R.id.cvLayout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.txtBrandName;
      TextView txtBrandName = ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new LayoutBrandVoucherBinding((FrameLayout) rootView, cvLayout, txtBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
