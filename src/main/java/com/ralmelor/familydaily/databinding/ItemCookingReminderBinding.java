/*
 * Binds a layout whose root is a RecipeOptionView, with no child fields; the binding only hands
 * that view back from getRoot. Both inflate overloads inflate item_cooking_reminder and end in
 * bind.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.RecipeOptionView;

public final class ItemCookingReminderBinding implements ViewBinding {
  @NonNull
  private final RecipeOptionView rootView;

  private ItemCookingReminderBinding(@NonNull RecipeOptionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecipeOptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cooking_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookingReminderBinding bind(@NonNull View rootView) {
    // A null cast would succeed, so this check is what stops a null root from yielding a binding
    // that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here instead of a missing-view error.
    return new ItemCookingReminderBinding((RecipeOptionView) rootView);
  }
}
