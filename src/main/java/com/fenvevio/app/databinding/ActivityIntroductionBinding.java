/*
 * Gathers the next button, the dot strip, the image and the pager of the introduction layout into
 * one object. inflate creates the view tree and hands it to bind. bind resolves the four IDs in
 * the order btnNext, dotIndicator, image, viewPager and throws on the first one that is absent, so
 * the fields are only ever filled together.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

/**
 * Typed references to the views with IDs in the activity_introduction layout. The root must be a
 * LinearLayout, because bind casts to it.
 */
public final class ActivityIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Declared as LinearLayout, so the view with this ID must be a LinearLayout or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout dotIndicator;

  @NonNull
  public final ImageView image;

  /**
   * This field is the AndroidX ViewPager2, so a view of any other class under this ID fails the
   * cast in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull LinearLayout dotIndicator,
      @NonNull ImageView image, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dotIndicator = dotIndicator;
    this.image = image;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left without a parent and gets no layout
    // params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned View is the layout root that bind expects.
    // Attaching is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroductionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Starts empty; the screen adds one ImageView dot per page.
      id = R.id.dotIndicator;
      LinearLayout dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast only after all four lookups pass, so a root of another type gives
      // ClassCastException rather than the missing-view message.
      return new ActivityIntroductionBinding((LinearLayout) rootView, btnNext, dotIndicator, image,
          viewPager);
    }
    // Only the first failed lookup is reported. If both image and viewPager are absent, only image
    // is named until it is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
