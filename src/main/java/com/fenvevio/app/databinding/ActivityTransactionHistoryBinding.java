/*
 * Binds the transaction history layout, R.layout.activity_transaction_history, to an object that
 * holds its six named views as final fields. inflate builds the tree and hands the root to bind.
 * bind looks up each view by ID in the order written and either throws, naming the first missing
 * ID, or builds the instance through the private constructor, so an instance never holds a null
 * view.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;
import com.fenvevio.app.ui.controller.NavBarWithBack;

@SuppressWarnings("all")
public final class ActivityTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.edt_search; the snake_case ID appears here in camelCase, so the XML name and
   * the Java name differ.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final TextView subTitle;

  private ActivityTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull LinearLayout linear, @NonNull NavBarWithBack navbar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvTransactionList,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.linear = linear;
    this.navbar = navbar;
    this.pullToRefresh = pullToRefresh;
    this.rvTransactionList = rvTransactionList;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand, so bind gets the layout
    // root; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.edt_search;
      // The generic lookup casts to EditText on assignment, so a different class under this ID
      // throws ClassCastException instead of breaking out.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavBarWithBack navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.rvTransactionList;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after all
      // six lookups succeed.
      return new ActivityTransactionHistoryBinding((ConstraintLayout) rootView, edtSearch, linear,
          navbar, pullToRefresh, rvTransactionList, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the ID of the failed lookup, since each break leaves the block right after
    // that ID is assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
