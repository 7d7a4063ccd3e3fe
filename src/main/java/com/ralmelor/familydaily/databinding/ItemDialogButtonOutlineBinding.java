/*
 * Binds the item_dialog_button_outline layout, whose root view is a single MaterialButton. bind
 * does no id search: it casts the root once and stores it both as rootView and as button. The
 * public field and getRoot therefore return the same instance, so a change made through one is
 * seen through the other.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ItemDialogButtonOutlineBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private ItemDialogButtonOutlineBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogButtonOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogButtonOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated button rather than parent lets bind cast it directly; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_dialog_button_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogButtonOutlineBinding bind(@NonNull View rootView) {
    // Java callers can bypass @NonNull, so null is caught here and reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's root is not a MaterialButton; the
    // same object is passed twice below.
    MaterialButton button = (MaterialButton) rootView;

    return new ItemDialogButtonOutlineBinding((MaterialButton) rootView, button);
  }
}
