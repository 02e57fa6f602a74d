/*
 * Holds the twelve buttons of the PIN pad layout, ten digit keys plus clear and delete, as typed
 * fields over a GridLayout root. Both inflate overloads end in bind. bind resolves btn0 through
 * btn9, then btnClear and btnDelete, and stops at the first absent ID, throwing with its resource
 * name. The binding is built only after every lookup succeeds, so a caller holding one can wire
 * all twelve keys without null checks. getRoot returns the grid itself.
 */
package com.fenvevio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvevio.app.R;

/**
 * Typed references to the twelve keys of the layout_keyboard PIN pad. The root must be an
 * android.widget.GridLayout, because bind casts to it and getRoot hands it to the screen to add.
 */
public final class LayoutKeyboardBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * btn0 through btn9 are named by digit. This class attaches no listeners, so what each key does
   * on a tap is left to the caller.
   */
  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btn4;

  @NonNull
  public final AppCompatButton btn5;

  @NonNull
  public final AppCompatButton btn6;

  @NonNull
  public final AppCompatButton btn7;

  @NonNull
  public final AppCompatButton btn8;

  @NonNull
  public final AppCompatButton btn9;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnDelete;

  /**
   * Private and called only from bind, so the parameter order here and the argument order in that
   * call must change together.
   */
  private LayoutKeyboardBinding(@NonNull GridLayout rootView, @NonNull AppCompatButton btn0,
      @NonNull AppCompatButton btn1, @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3,
      @NonNull AppCompatButton btn4, @NonNull AppCompatButton btn5, @NonNull AppCompatButton btn6,
      @NonNull AppCompatButton btn7, @NonNull AppCompatButton btn8, @NonNull AppCompatButton btn9,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnDelete) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    // Returns the same GridLayout that bind passed to the constructor.
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the grid gets no layout params from its XML attributes until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the grid itself. With attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // The labeled block lets each failed lookup jump to the error code with a single break instead
    // of nested ifs, while id keeps the ID that failed.
    missingId: {
      id = R.id.btn0;
      // The twelve lookups run in field order, so if btn3 and btnClear are both absent the message
      // names btn3.
      AppCompatButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      AppCompatButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      AppCompatButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      AppCompatButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      AppCompatButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      AppCompatButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      AppCompatButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      AppCompatButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      // btnDelete is checked last, so reaching the return below means all twelve keys were found.
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // All twelve keys share one type, so only the argument order keeps each digit on its field.
      return new LayoutKeyboardBinding((GridLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5,
          btn6, btn7, btn8, btn9, btnClear, btnDelete);
    }
    // getResourceName yields the package:id/name form of the ID that failed, so the message shows
    // the layout ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
