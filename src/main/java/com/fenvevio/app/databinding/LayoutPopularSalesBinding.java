/*
 * Provides typed fields for the image, container and name views of layout_popular_sales. inflate
 * builds the tree from the layout resource detached, attaches it to a parent only on request, and
 * calls bind on its root. bind looks up the three ids one after another under that root, stopping
 * at the first missing one. It either returns a new binding or throws a NullPointerException whose
 * message carries that id's resource name. getRoot gives back the FrameLayout root for the caller
 * to place.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

/**
 * Binding for layout_popular_sales, one tile of the popular brands strip.
 */
public final class LayoutPopularSalesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * A LinearLayout found by id under the root, separate from the root FrameLayout itself.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtName;

  private LayoutPopularSalesBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout linearLayout, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.linearLayout = linearLayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets this layout's root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.layout_popular_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularSalesBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its id below.
    int id;
    // id is set before every lookup, so whichever break fires leaves it naming the view that was
    // not found; for example, a layout lacking txtName passes the first two checks and reports
    // txtName.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutPopularSalesBinding((FrameLayout) rootView, ivImage, linearLayout, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
