/*
 * Wraps the item_reminder layout, whose root is itself the ExpandableOptionView, so the binding
 * exposes no child views and getRoot is the only handle.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.ExpandableOptionView;

public final class ItemReminderBinding implements ViewBinding {
  @NonNull
  private final ExpandableOptionView rootView;

  private ItemReminderBinding(@NonNull ExpandableOptionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExpandableOptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the one-argument inflate passes false,
    // so parent.addView is never reached with a null parent.
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderBinding bind(@NonNull View rootView) {
    // The explicit check throws before the cast, so a null root reports "rootView" instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReminderBinding((ExpandableOptionView) rootView);
  }
}
