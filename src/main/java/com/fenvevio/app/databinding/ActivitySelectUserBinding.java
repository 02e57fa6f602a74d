/*
 * Provides typed references to the five views with IDs in activity_select_user: a search EditText,
 * a NavBarWithBack, a ProgressBar and two RecyclerViews. bind resolves them from a given root and
 * throws, naming the first ID not found; otherwise it builds the object. Every field of a returned
 * object is therefore non-null.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;
import com.fenvevio.app.ui.controller.NavBarWithBack;

/**
 * Binding for activity_select_user: search field, recent users and the contact/search list.
 */
public final class ActivitySelectUserBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout ID edt_search. The field name differs from the ID, so look for
   * edt_search in the layout, not edtSearch.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView rvRecentUser;

  @NonNull
  public final RecyclerView rvSearchUser;

  /**
   * Takes the two RecyclerViews in the order recent list, then search list. Both share a type, so
   * swapping the arguments would compile but cross the lists.
   */
  private ActivitySelectUserBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull NavBarWithBack navbar, @NonNull ProgressBar progressView,
      @NonNull RecyclerView rvRecentUser, @NonNull RecyclerView rvSearchUser) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.navbar = navbar;
    this.progressView = progressView;
    this.rvRecentUser = rvRecentUser;
    this.rvSearchUser = rvSearchUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind() gets the layout root; attaching is done by hand, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Worked case: if rvSearchUser is missing, the four earlier lookups succeed and id ends as
    // R.id.rvSearchUser, the last ID checked. If edt_search is missing, the break comes before any
    // other ID is tried.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavBarWithBack navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rvRecentUser;
      RecyclerView rvRecentUser = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentUser == null) {
        break missingId;
      }

      id = R.id.rvSearchUser;
      RecyclerView rvSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchUser == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySelectUserBinding((LinearLayout) rootView, edtSearch, navbar, progressView,
          rvRecentUser, rvSearchUser);
    }
    // Resolves the leftover id to its package:type/entry name, so the exception shows edt_search
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
