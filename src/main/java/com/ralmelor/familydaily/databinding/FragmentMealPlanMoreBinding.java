/*
 * Binds the fragment_meal_plan_more layout, whose only referenced view is the calendarViews
 * RecyclerView under a LinearLayout root. inflate inflates without attaching and then calls bind,
 * which throws NullPointerException when the list cannot be found.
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

public final class FragmentMealPlanMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calendarViews;

  private FragmentMealPlanMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarViews) {
    this.rootView = rootView;
    this.calendarViews = calendarViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealPlanMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlanMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a given parent only provides layout parameters, and
    // addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_meal_plan_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlanMoreBinding bind(@NonNull View rootView) {
    int id;
    // With a single required lookup, a failure here always reports the calendar_views ID.
    missingId: {
      id = R.id.calendar_views;
      RecyclerView calendarViews = ViewBindings.findChildViewById(rootView, id);
      if (calendarViews == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentMealPlanMoreBinding((LinearLayout) rootView, calendarViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
