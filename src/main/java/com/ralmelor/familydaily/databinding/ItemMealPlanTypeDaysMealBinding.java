/*
 * Binds the item_meal_plan_type_days_meal layout, exposing two buttons and an items list under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which checks the children
 * in order and builds the holder. Unlike the other children, addDish is optional: bind accepts it
 * when absent, so that field may hold null and must be checked before use, while addDishes and
 * items are required.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ItemMealPlanTypeDaysMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound tree has no view with the add_dish id; bind does not reject that case.
   */
  @Nullable
  public final MaterialButton addDish;

  @NonNull
  public final MaterialButton addDishes;

  @NonNull
  public final RecyclerView items;

  private ItemMealPlanTypeDaysMealBinding(@NonNull ConstraintLayout rootView,
      @Nullable MaterialButton addDish, @NonNull MaterialButton addDishes,
      @NonNull RecyclerView items) {
    this.rootView = rootView;
    this.addDish = addDish;
    this.addDishes = addDishes;
    this.items = items;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlanTypeDaysMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanTypeDaysMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meal_plan_type_days_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlanTypeDaysMealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No null check follows, so an absent add_dish never reaches the error path; its id is
      // overwritten by the next step.
      id = R.id.add_dish;
      MaterialButton addDish = ViewBindings.findChildViewById(rootView, id);

      id = R.id.add_dishes;
      MaterialButton addDishes = ViewBindings.findChildViewById(rootView, id);
      // From here on, a missing view stops binding: if add_dishes is absent, the thrown message
      // names add_dishes, even though add_dish was looked up first.
      if (addDishes == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      return new ItemMealPlanTypeDaysMealBinding((ConstraintLayout) rootView, addDish, addDishes,
          items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
