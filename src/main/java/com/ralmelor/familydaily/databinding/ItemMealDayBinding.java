/*
 * Binds the item_meal_day layout: a LinearLayout root holding a NestedScrollView, four
 * MealTypeDayView sections for breakfast, lunch, dinner and snacks, and a date section bound
 * through ItemMealPlanDateBinding. bind finds each child by ID in a fixed order and hands the date
 * section to that binding's bind. It either returns with every field filled or throws a
 * NullPointerException naming the first missing ID.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.MealTypeDayView;

public final class ItemMealDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MealTypeDayView breakfast;

  /**
   * Held as a nested binding rather than a plain view; the date section's own views are reached
   * through this object.
   */
  @NonNull
  public final ItemMealPlanDateBinding date;

  @NonNull
  public final MealTypeDayView dinner;

  @NonNull
  public final MealTypeDayView lunch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MealTypeDayView snacks;

  private ItemMealDayBinding(@NonNull LinearLayout rootView, @NonNull MealTypeDayView breakfast,
      @NonNull ItemMealPlanDateBinding date, @NonNull MealTypeDayView dinner,
      @NonNull MealTypeDayView lunch, @NonNull NestedScrollView scrollView,
      @NonNull MealTypeDayView snacks) {
    this.rootView = rootView;
    this.breakfast = breakfast;
    this.date = date;
    this.dinner = dinner;
    this.lunch = lunch;
    this.scrollView = scrollView;
    this.snacks = snacks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meal_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealDayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // Lookups run alphabetically by ID: breakfast, date, dinner, lunch, scroll_view, snacks. With
    // lunch and breakfast both missing, the message names breakfast.
    missingId: {
      id = R.id.breakfast;
      MealTypeDayView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // Any exception thrown by ItemMealPlanDateBinding.bind propagates from this method before
      // dinner, lunch, scroll_view and snacks are looked up.
      ItemMealPlanDateBinding binding_date = ItemMealPlanDateBinding.bind(date);

      id = R.id.dinner;
      MealTypeDayView dinner = ViewBindings.findChildViewById(rootView, id);
      if (dinner == null) {
        break missingId;
      }

      id = R.id.lunch;
      MealTypeDayView lunch = ViewBindings.findChildViewById(rootView, id);
      if (lunch == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.snacks;
      MealTypeDayView snacks = ViewBindings.findChildViewById(rootView, id);
      if (snacks == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemMealDayBinding((LinearLayout) rootView, breakfast, binding_date, dinner, lunch,
          scrollView, snacks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
