package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvevio.app.R;

/**
 * Binding for fragment_intro3, one page of the introduction pager. The page has only text and no
 * views with IDs, so the binding holds just the root LinearLayout.
 */
public final class FragmentIntro3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentIntro3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntro3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself, so bind receives this layout's root and
    // not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntro3Binding bind(@NonNull View rootView) {
    // The layout has no views with IDs, so only the root is checked and cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentIntro3Binding((LinearLayout) rootView);
  }
}
