/*
 * Binds the item_meal_week_day layout: a ConstraintLayout root with an add_dishes button, a
 * day_of_week label and a meals list. inflate turns the layout resource into views and delegates
 * to bind, which resolves the three children in declaration order and returns a holder whose
 * fields are all non-null. Any absent child aborts binding with a NullPointerException that names
 * the id, so a layout edit that renames one of these ids fails at bind time rather than later.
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

public final class ItemMealWeekDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addDishes;

  @NonNull
  public final TextView dayOfWeek;

  @NonNull
  public final RecyclerView meals;

  private ItemMealWeekDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addDishes, @NonNull TextView dayOfWeek, @NonNull RecyclerView meals) {
    this.rootView = rootView;
    this.addDishes = addDishes;
    this.dayOfWeek = dayOfWeek;
    this.meals = meals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params declared on the layout's root are not applied; use the
    // three-argument form when the view is to go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meal_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealWeekDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in sequence, and the first to return null decides the reported id; for
    // example, the message names day_of_week when only the button is found.
    missingId: {
      id = R.id.add_dishes;
      MaterialButton addDishes = ViewBindings.findChildViewById(rootView, id);
      if (addDishes == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.meals;
      RecyclerView meals = ViewBindings.findChildViewById(rootView, id);
      if (meals == null) {
        break missingId;
      }

      return new ItemMealWeekDayBinding((ConstraintLayout) rootView, addDishes, dayOfWeek, meals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
