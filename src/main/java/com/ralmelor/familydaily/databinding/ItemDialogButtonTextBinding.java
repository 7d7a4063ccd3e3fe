/*
 * Binds the item_dialog_button_text layout, which consists only of a MaterialButton at its root.
 * bind casts that root and stores it as both rootView and button, so the two always refer to one
 * object. No child lookups run, so the only ways binding fails are a null root or a root of
 * another type.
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

public final class ItemDialogButtonTextBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  private ItemDialogButtonTextBinding(@NonNull MaterialButton rootView,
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
  public static ItemDialogButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the button itself; it is attached to parent
    // afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_dialog_button_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogButtonTextBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView, because the annotation alone
    // does not stop callers from passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a MaterialButton; the result is used
    // both as root and as button.
    MaterialButton button = (MaterialButton) rootView;

    return new ItemDialogButtonTextBinding((MaterialButton) rootView, button);
  }
}
