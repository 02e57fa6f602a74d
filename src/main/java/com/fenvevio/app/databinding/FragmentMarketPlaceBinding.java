/*
 * Holds typed references to the three RecyclerViews with IDs in the fragment_market_place layout,
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * rvCountryList, rvList and rvPopularList in that order and throws a NullPointerException naming
 * the first one absent.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

/**
 * Typed references to the three lists of fragment_market_place. The root must be a LinearLayout.
 */
public final class FragmentMarketPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPopularList;

  /**
   * Stores the three lists in the order bind passes them. As all three share the RecyclerView
   * type, a swapped argument would still compile.
   */
  private FragmentMarketPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCountryList, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvPopularList) {
    this.rootView = rootView;
    this.rvCountryList = rvCountryList;
    this.rvList = rvList;
    this.rvPopularList = rvPopularList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets this layout's root; attachToParent needs a parent.
    View root = inflater.inflate(R.layout.fragment_market_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceBinding bind(@NonNull View rootView) {
    // The first view not found is reported by its id below.
    int id;
    // A null lookup jumps out of this labeled block to the throw after it, and the constructor
    // runs only when all three lists are found. If rvList and rvPopularList are both missing, id
    // holds rvList's ID when the block exits.
    missingId: {
      id = R.id.rvCountryList;
      RecyclerView rvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountryList == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvPopularList;
      RecyclerView rvPopularList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularList == null) {
        break missingId;
      }

      return new FragmentMarketPlaceBinding((LinearLayout) rootView, rvCountryList, rvList,
          rvPopularList);
    }
    // Converts the ID into its resource name, package:id/entry, so the message names the missing
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
