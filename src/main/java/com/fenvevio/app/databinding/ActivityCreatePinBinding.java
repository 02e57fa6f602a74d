package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;
import com.fenvevio.app.ui.controller.NavBarWithBack;

/**
 * Typed references to the views with IDs in the activity_create_pin layout. The root must be a
 * LinearLayout, because bind casts to it. The keypad is not part of this layout: the screen
 * inflates LayoutKeyboardBinding into flLayout at run time.
 */
public final class ActivityCreatePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final NavBarWithBack navbar;

  @NonNull
  public final EditText pinTextField;

  @NonNull
  public final TextView text;

  private ActivityCreatePinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLayout,
      @NonNull NavBarWithBack navbar, @NonNull EditText pinTextField, @NonNull TextView text) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.navbar = navbar;
    this.pinTextField = pinTextField;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so bind receives this layout's root and
    // not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.flLayout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.navbar;
      NavBarWithBack navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.pinTextField;
      EditText pinTextField = ViewBindings.findChildViewById(rootView, id);
      if (pinTextField == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityCreatePinBinding((LinearLayout) rootView, flLayout, navbar, pinTextField,
          text);
    }
    // id holds the ID that was not found, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
