/*
 * Holds typed references to the card view, image view and text view with IDs in the layout_brand
 * layout, whose root is a FrameLayout, not the LinearLayout of the other bindings here. inflate
 * builds the tree and passes its root to bind. bind finds each view in a fixed order and throws a
 * NullPointerException naming the first one absent.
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
 * Binding for layout_brand, one row of the market place brand list.
 */
public final class LayoutBrandBinding implements ViewBinding {
  /**
   * A FrameLayout, so bind casts the view it receives to FrameLayout, and a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView txtName;

  private LayoutBrandBinding(@NonNull FrameLayout rootView, @NonNull CardView cvLayout,
      @NonNull ImageView ivImage, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.ivImage = ivImage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets this layout's root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.layout_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its id below.
    int id;
    // Each null lookup breaks out of this labeled block to the throw after it, so the constructor
    // runs only with all three views found. With ivImage and txtName both missing, the message
    // names ivImage.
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

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutBrandBinding((FrameLayout) rootView, cvLayout, ivImage, txtName);
    }
    // Resolves the numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
