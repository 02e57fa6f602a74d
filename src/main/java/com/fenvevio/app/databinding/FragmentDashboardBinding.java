/*
 * Gives typed access to the many views of the fragment_dashboard layout, among them blur headers,
 * card containers, a pull-to-refresh wrapper, a transaction RecyclerView, profile and action
 * images, and text views. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves twenty-three required children by id, in declaration order, and builds the binding only
 * when every one is present. Otherwise it throws a NullPointerException naming the first missing
 * id. The fields are final and reference views inside a single tree, so each fresh inflation needs
 * a new binding.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.fenvevio.app.comman.ui.roundcornerlayout.RoundCornerConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The inflated top view, which must be a ConstraintLayout because bind casts to that type;
   * getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurViewHeader;

  @NonNull
  public final BlurView blurViewHeader1;

  @NonNull
  public final LinearLayout bottomCardLayout;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final CircleImageView imgReceivedMoney;

  @NonNull
  public final CircleImageView imgSendMoney;

  @NonNull
  public final CircleImageView ivTopUpPayment;

  /**
   * Holds the LinearLayout found under R.id.layout; the field name differs from the id, so
   * searching for a field called layout finds nothing.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Unlike the linear field of the confirmation dialog binding, this one is a child looked up
   * under R.id.linear, not the root view.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RoundCornerConstraintLayout mainContainer;

  /**
   * Typed only as ConstraintLayout, so any ConstraintLayout, or subclass of it, under R.id.navbar
   * satisfies the lookup.
   */
  @NonNull
  public final ConstraintLayout navbar;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final ImageView topBannerImage;

  @NonNull
  public final LinearLayout topCardLayout;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBidzWalletAddress;

  @NonNull
  public final TextView txtCoins;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtViewAll;

  /**
   * Declared as plain View, so any view class at R.id.view is accepted and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after all twenty-three lookups returned non-null views, and it
   * only stores the references.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurViewHeader, @NonNull BlurView blurViewHeader1,
      @NonNull LinearLayout bottomCardLayout, @NonNull ImageView imgBarcode,
      @NonNull CircleImageView imgProfile, @NonNull CircleImageView imgReceivedMoney,
      @NonNull CircleImageView imgSendMoney, @NonNull CircleImageView ivTopUpPayment,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout1, @NonNull LinearLayout linear,
      @NonNull RoundCornerConstraintLayout mainContainer, @NonNull ConstraintLayout navbar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView rvTransactionList,
      @NonNull ImageView topBannerImage, @NonNull LinearLayout topCardLayout,
      @NonNull TextView txtBalance, @NonNull TextView txtBidzWalletAddress,
      @NonNull TextView txtCoins, @NonNull TextView txtUserName, @NonNull TextView txtViewAll,
      @NonNull View view) {
    this.rootView = rootView;
    this.blurViewHeader = blurViewHeader;
    this.blurViewHeader1 = blurViewHeader1;
    this.bottomCardLayout = bottomCardLayout;
    this.imgBarcode = imgBarcode;
    this.imgProfile = imgProfile;
    this.imgReceivedMoney = imgReceivedMoney;
    this.imgSendMoney = imgSendMoney;
    this.ivTopUpPayment = ivTopUpPayment;
    this.layout_2 = layout;
    this.layout1 = layout1;
    this.linear = linear;
    this.mainContainer = mainContainer;
    this.navbar = navbar;
    this.pullToRefresh = pullToRefresh;
    this.rvTransactionList = rvTransactionList;
    this.topBannerImage = topBannerImage;
    this.topCardLayout = topCardLayout;
    this.txtBalance = txtBalance;
    this.txtBidzWalletAddress = txtBidzWalletAddress;
    this.txtCoins = txtCoins;
    this.txtUserName = txtUserName;
    this.txtViewAll = txtViewAll;
    this.view = view;
  }

  /**
   * Returns the root as given to bind; it is the view the caller places in its hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout_ attributes are not
   * resolved against a container.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true, because parent.addView is then called;
   * otherwise parent may be null.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's root rather than
    // the parent, which bind relies on when it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Adding the root manually after inflating with the parent means it carries layout params
    // generated by that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twenty-three children below rootView in declaration order and either returns a
   * complete binding or throws; there is no partial result.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks out of this labeled block to the error code after it; the block ends
    // in a return, so it has no other exit.
    missingId: {
      // id is written before each lookup so it names the failing view after a break; if txtCoins
      // were absent, eighteen lookups would already have succeeded, id would equal R.id.txtCoins
      // and the last four would be skipped.
      id = R.id.blurViewHeader;
      BlurView blurViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (blurViewHeader == null) {
        break missingId;
      }

      id = R.id.blurViewHeader1;
      BlurView blurViewHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (blurViewHeader1 == null) {
        break missingId;
      }

      id = R.id.bottomCardLayout;
      LinearLayout bottomCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardLayout == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarcode == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgReceivedMoney;
      CircleImageView imgReceivedMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgReceivedMoney == null) {
        break missingId;
      }

      id = R.id.imgSendMoney;
      CircleImageView imgSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgSendMoney == null) {
        break missingId;
      }

      id = R.id.ivTopUpPayment;
      CircleImageView ivTopUpPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUpPayment == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // This lookup searches below rootView, so a child with this id is required even though the
      // root is a LinearLayout-free ConstraintLayout.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RoundCornerConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Found by id like any other child; a view of a class that is not a ConstraintLayout here
      // throws ClassCastException instead of the missing-view error.
      id = R.id.navbar;
      ConstraintLayout navbar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.topBannerImage;
      ImageView topBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (topBannerImage == null) {
        break missingId;
      }

      id = R.id.topCardLayout;
      LinearLayout topCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCardLayout == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBidzWalletAddress;
      TextView txtBidzWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtBidzWalletAddress == null) {
        break missingId;
      }

      id = R.id.txtCoins;
      TextView txtCoins = ViewBindings.findChildViewById(rootView, id);
      if (txtCoins == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      // The last required lookup; because it is typed as View, only absence can make it fail,
      // never a class mismatch.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-three views were found; the root cast is the only type check
      // on rootView itself.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, blurViewHeader,
          blurViewHeader1, bottomCardLayout, imgBarcode, imgProfile, imgReceivedMoney, imgSendMoney,
          ivTopUpPayment, layout, layout1, linear, mainContainer, navbar, pullToRefresh,
          rvTransactionList, topBannerImage, topCardLayout, txtBalance, txtBidzWalletAddress,
          txtCoins, txtUserName, txtViewAll, view);
    }
    // Maps the failing numeric id back to its resource name so the error identifies the view; an
    // id these Resources do not know makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; nothing is dereferenced,
    // so callers must catch this type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
