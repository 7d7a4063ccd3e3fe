/*
 * Binds one meal plan day page: a nested date header binding and the meals RecyclerView under a
 * LinearLayout root. inflate inflates the layout and delegates to bind, which resolves both
 * children from the root and fails with the first missing ID.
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

public final class FragmentMealPlanDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMealPlanDateBinding date;

  @NonNull
  public final RecyclerView meals;

  private FragmentMealPlanDayBinding(@NonNull LinearLayout rootView,
      @NonNull ItemMealPlanDateBinding date, @NonNull RecyclerView meals) {
    this.rootView = rootView;
    this.date = date;
    this.meals = meals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meal_plan_day, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlanDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      View date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }
      // The date child is wrapped in its own binding before meals is checked, so a view missing
      // inside that header throws from the nested bind, naming that header's missing ID rather
      // than one from this method.
      ItemMealPlanDateBinding binding_date = ItemMealPlanDateBinding.bind(date);

      id = R.id.meals;
      RecyclerView meals = ViewBindings.findChildViewById(rootView, id);
      if (meals == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMealPlanDayBinding((LinearLayout) rootView, binding_date, meals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
