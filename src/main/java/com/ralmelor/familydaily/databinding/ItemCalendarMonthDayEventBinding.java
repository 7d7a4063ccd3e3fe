/*
 * Binds the item_calendar_month_day_event layout, whose single root view is a MaterialButton with
 * no child views bound. inflate and bind share one path: inflate the layout, optionally add it to
 * the parent, then bind checks the root for null and casts it.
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

public final class ItemCalendarMonthDayEventBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ItemCalendarMonthDayEventBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMonthDayEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthDayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_month_day_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthDayEventBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a root of another view type throws ClassCastException.
    return new ItemCalendarMonthDayEventBinding((MaterialButton) rootView);
  }
}
