/*
 * Binds the item_meal_plan_date layout, a LinearLayout with two TextViews, day and dayOfWeek.
 * inflate builds the layout and hands its root to bind. bind looks up both views by id and returns
 * a holder whose fields are set once and never null. A missing view aborts binding with a
 * NullPointerException naming its resource. How the date is formatted into the two texts is
 * decided by callers.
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

import com.ralmelor.familydaily.R;

public final class ItemMealPlanDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayOfWeek;

  private ItemMealPlanDateBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView dayOfWeek) {
    this.rootView = rootView;
    this.day = day;
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlanDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the LinearLayout itself for binding; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_meal_plan_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlanDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // day is looked up before day_of_week; id keeps the last id tried, so if day is found but
    // day_of_week is not, the exception names day_of_week.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMealPlanDateBinding((LinearLayout) rootView, day, dayOfWeek);
    }
    // getResourceName gives the readable name of the id that failed, of the form
    // package:id/day_of_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
