/*
 * Binds a layout whose whole content is one MaterialButton, so the binding holds only the root and
 * has no child fields. Both inflate overloads go through bind, which rejects a null view and casts
 * the view to MaterialButton.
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

public final class ItemCalendarEventBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ItemCalendarEventBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEventBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what makes a null root fail at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a MaterialButton throws ClassCastException here, not a missing-view
    // error.
    return new ItemCalendarEventBinding((MaterialButton) rootView);
  }
}
