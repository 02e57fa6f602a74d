/*
 * Gives typed access to the views of the activity_voucher_detail layout, so callers can reach its
 * buttons, images and text views without their own findViewById calls. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every required child by id, in a
 * fixed order, and stops at the first one it cannot find with a NullPointerException naming that
 * id. All fields are final, so a binding stays tied to the one tree it was built from.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;
import com.fenvevio.app.comman.ui.roundcornerlayout.RoundCornerConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVoucherDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, the same object that was passed to bind, cast to
   * ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDial;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final RoundCornerConstraintLayout imageLayout;

  @NonNull
  public final ImageView imgCopyText;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final CircleImageView ivStatus;

  /**
   * Holds the LinearLayout found under R.id.layout; the field name differs from the id, so a
   * search for a field named layout will not find it.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtCodeTitle;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor just stores the references.
   */
  private ActivityVoucherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDial, @NonNull AppCompatButton btnDone,
      @NonNull RoundCornerConstraintLayout imageLayout, @NonNull ImageView imgCopyText,
      @NonNull ImageView imgLogo, @NonNull ImageView imgShare, @NonNull CircleImageView ivStatus,
      @NonNull LinearLayout layout, @NonNull TextView txtAmount, @NonNull TextView txtCode,
      @NonNull TextView txtCodeTitle, @NonNull TextView txtMessage, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnDial = btnDial;
    this.btnDone = btnDone;
    this.imageLayout = imageLayout;
    this.imgCopyText = imgCopyText;
    this.imgLogo = imgLogo;
    this.imgShare = imgShare;
    this.ivStatus = ivStatus;
    this.layout_2 = layout;
    this.txtAmount = txtAmount;
    this.txtCode = txtCode;
    this.txtCodeTitle = txtCodeTitle;
    this.txtMessage = txtMessage;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because parent.addView is called on it; with
   * false, parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static ActivityVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value as the inflated root; with
    // true, LayoutInflater would return the parent instead, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirteen required children are found below rootView; rootView
   * itself must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityVoucherDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below it; the only
    // normal exit from the block is the return at its end.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed: if
      // imgLogo is absent, id equals R.id.imgLogo and the lookups after it are never made.
      id = R.id.btnDial;
      AppCompatButton btnDial = ViewBindings.findChildViewById(rootView, id);
      if (btnDial == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RoundCornerConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imgCopyText;
      ImageView imgCopyText = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyText == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      CircleImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtCodeTitle;
      TextView txtCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeTitle == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root's type is checked only here, so a root
      // of another type fails after all the lookups.
      return new ActivityVoucherDetailBinding((ConstraintLayout) rootView, btnDial, btnDone,
          imageLayout, imgCopyText, imgLogo, imgShare, ivStatus, layout, txtAmount, txtCode,
          txtCodeTitle, txtMessage, txtStatus);
    }
    // Turns the numeric id back into its package:type/name form for a readable message;
    // getResourceName itself throws if these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so a caller
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
