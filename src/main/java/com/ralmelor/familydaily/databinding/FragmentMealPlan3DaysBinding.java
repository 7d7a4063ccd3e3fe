/*
 * Binds the two RecyclerViews, dates and meals, of the fragment_meal_plan_3_days layout, whose
 * root is a LinearLayout. inflate builds the tree and calls bind, which looks up both ids under
 * the root. bind returns the binding only when both views are found; otherwise it throws, naming
 * the absent id.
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

public final class FragmentMealPlan3DaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dates;

  @NonNull
  public final RecyclerView meals;

  /**
   * Both view parameters are RecyclerViews, so a swap of dates and meals in the call from bind
   * would compile but bind each field to the wrong list.
   */
  private FragmentMealPlan3DaysBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dates, @NonNull RecyclerView meals) {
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
  public static FragmentMealPlan3DaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlan3DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; attaching to parent, if requested, is
    // done on the next line.
    View root = inflater.inflate(R.layout.fragment_meal_plan_3_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlan3DaysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If either lookup returns null, the break leaves id holding that lookup's id for the message
    // below.
    missingId: {
      id = R.id.dates;
      RecyclerView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.meals;
      RecyclerView meals = ViewBindings.findChildViewById(rootView, id);
      if (meals == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMealPlan3DaysBinding((LinearLayout) rootView, dates, meals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
