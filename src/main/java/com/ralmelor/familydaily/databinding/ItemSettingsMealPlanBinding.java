/*
 * Binds the item_settings_meal_plan layout to typed fields for a visibility switch, a meal-time
 * button and a meal-type label under a LinearLayout root. inflate builds the tree and calls bind,
 * which looks up the three children in a fixed order. bind stops at the first one that is absent
 * and reports that one by name; otherwise it returns a binding holding all three.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralmelor.familydaily.R;

public final class ItemSettingsMealPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial isVisible;

  @NonNull
  public final MaterialButton mealTime;

  @NonNull
  public final TextView mealType;

  private ItemSettingsMealPlanBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial isVisible, @NonNull MaterialButton mealTime,
      @NonNull TextView mealType) {
    this.rootView = rootView;
    this.isVisible = isVisible;
    this.mealTime = mealTime;
    this.mealType = mealType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_settings_meal_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsMealPlanBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is overwritten before each lookup, so the id reported after a break is always the one
    // that just failed. For example, if is_visible is found but meal_time is not, id equals
    // R.id.meal_time at the break. The message then names meal_time, and meal_type is never
    // searched.
    missingId: {
      id = R.id.is_visible;
      // findChildViewById searches below rootView and returns null if no descendant has the id.
      SwitchMaterial isVisible = ViewBindings.findChildViewById(rootView, id);
      if (isVisible == null) {
        break missingId;
      }

      id = R.id.meal_time;
      MaterialButton mealTime = ViewBindings.findChildViewById(rootView, id);
      if (mealTime == null) {
        break missingId;
      }

      id = R.id.meal_type;
      TextView mealType = ViewBindings.findChildViewById(rootView, id);
      if (mealType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemSettingsMealPlanBinding((LinearLayout) rootView, isVisible, mealTime,
          mealType);
    }
    // Converts the failing id into its resource name so the message identifies the view in text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
