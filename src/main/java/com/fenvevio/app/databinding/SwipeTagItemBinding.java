/*
 * Wraps the views of the swipe_tag_item layout, a LinearLayout root holding a TextView and an
 * inner LinearLayout. The inflate overloads inflate the layout, add it to a parent only on
 * request, and pass the root to bind. bind resolves both children by ID and throws if either is
 * absent.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

public final class SwipeTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final LinearLayout linearMainView;

  private SwipeTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView iconText,
      @NonNull LinearLayout linearMainView) {
    this.rootView = rootView;
    this.iconText = iconText;
    this.linearMainView = linearMainView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the item root rather than the parent; the
    // addView below performs any attachment.
    View root = inflater.inflate(R.layout.swipe_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeTagItemBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found, for the error message.
    int id;
    // A missing child breaks out of the block with id still naming it. The constructor runs only
    // once both views exist.
    missingId: {
      id = R.id.iconText;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.linearMainView;
      LinearLayout linearMainView = ViewBindings.findChildViewById(rootView, id);
      if (linearMainView == null) {
        break missingId;
      }

      // This assumes the item root is a LinearLayout; another root type fails with
      // ClassCastException.
      return new SwipeTagItemBinding((LinearLayout) rootView, iconText, linearMainView);
    }
    // The integer ID is turned into its resource name so the exception says which view is absent,
    // for example iconText when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
