/*
 * Binds the item_meal_plan_day layout, a ConstraintLayout with two buttons, addDish and addDishes,
 * a RecyclerView of items, and mealTime and type TextViews. inflate builds the layout and
 * delegates to bind. bind resolves all five children by id and builds a holder only when every one
 * is found. Callers can therefore wire click listeners and an adapter without null checks. Filling
 * the RecyclerView and handling the two buttons is left to the code that owns the binding.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ItemMealPlanDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addDish and addDishes are distinct buttons with distinct ids; their names differ only in the
   * trailing s, so take care not to swap them when wiring listeners.
   */
  @NonNull
  public final MaterialButton addDish;

  @NonNull
  public final MaterialButton addDishes;

  /**
   * Only the view is bound; an adapter and a layout manager must be attached by the caller.
   */
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView mealTime;

  @NonNull
  public final TextView type;

  private ItemMealPlanDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDish, @NonNull MaterialButton addDishes,
      @NonNull RecyclerView items, @NonNull TextView mealTime, @NonNull TextView type) {
    this.rootView = rootView;
    this.addDish = addDish;
    this.addDishes = addDishes;
    this.items = items;
    this.mealTime = mealTime;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row root is returned detached so bind searches it rather than parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_meal_plan_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlanDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run add_dish, add_dishes, items, meal_time, type; each one sets id first, so a break
    // leaves the first missing id for the message, and later views are never searched.
    missingId: {
      id = R.id.add_dish;
      MaterialButton addDish = ViewBindings.findChildViewById(rootView, id);
      if (addDish == null) {
        break missingId;
      }

      id = R.id.add_dishes;
      MaterialButton addDishes = ViewBindings.findChildViewById(rootView, id);
      if (addDishes == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.meal_time;
      TextView mealTime = ViewBindings.findChildViewById(rootView, id);
      if (mealTime == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the lookups; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemMealPlanDayBinding((ConstraintLayout) rootView, addDish, addDishes, items,
          mealTime, type);
    }
    // Reached only after a break; the exception text carries the resource name of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
