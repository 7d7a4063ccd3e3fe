/*
 * Binds the meal plan week layout, in which the meals list is required and the dates list may be
 * absent. bind stores dates as null when it cannot be found, so callers must null-check dates
 * before using it. Both inflate overloads end in bind.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class FragmentMealPlanWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final RecyclerView dates;

  @NonNull
  public final RecyclerView meals;

  private FragmentMealPlanWeekBinding(@NonNull LinearLayout rootView, @Nullable RecyclerView dates,
      @NonNull RecyclerView meals) {
    this.rootView = rootView;
    this.dates = dates;
    this.meals = meals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealPlanWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlanWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_meal_plan_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlanWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dates is optional and may be absent from some layout variants
      id = R.id.dates;
      // No null check follows, so a null dates goes straight into the binding; id is overwritten
      // on the next line, so dates can never be the reported ID.
      RecyclerView dates = ViewBindings.findChildViewById(rootView, id);
      id = R.id.meals;
      RecyclerView meals = ViewBindings.findChildViewById(rootView, id);
      // Only meals can trigger the exception, and the message then names meals.
      if (meals == null) {
        break missingId;
      }

      return new FragmentMealPlanWeekBinding((LinearLayout) rootView, dates, meals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
