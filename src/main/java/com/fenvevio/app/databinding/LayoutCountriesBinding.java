/*
 * Wraps the layout_countries layout so callers can reach its card and country name without looking
 * them up themselves. The inflate overloads build the view tree from the resource without
 * attaching it, add it to a parent only when attachToParent is true, and pass the root on to bind.
 * bind searches that root for both ids, card first, and creates the binding or throws a
 * NullPointerException naming the first id that is absent.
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
 * Binding for layout_countries, one country chip of the market place.
 */
public final class LayoutCountriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvLayout;

  @NonNull
  public final TextView txtCountryName;

  private LayoutCountriesBinding(@NonNull FrameLayout rootView, @NonNull CardView cvLayout,
      @NonNull TextView txtCountryName) {
    this.rootView = rootView;
    this.cvLayout = cvLayout;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root stays detached and no addView runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets this layout's root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.layout_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountriesBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its id below.
    int id;
    missingId: {
      id = R.id.cvLayout;
      CardView cvLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvLayout == null) {
        break missingId;
      }

      id = R.id.txtCountryName;
      TextView txtCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryName == null) {
        break missingId;
      }

      // Only reached after both lookups returned views; the cast needs a FrameLayout root and
      // otherwise throws ClassCastException.
      return new LayoutCountriesBinding((FrameLayout) rootView, cvLayout, txtCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
