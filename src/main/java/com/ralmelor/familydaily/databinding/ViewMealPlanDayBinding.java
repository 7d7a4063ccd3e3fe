/*
 * Binds the meal plan day layout, whose views are inflated straight into a caller-supplied parent
 * that then serves as the binding's root. There is no parentless inflate: the single inflate
 * overload requires a parent, attaches the layout's views to it, and binds the parent itself. bind
 * finds two MaterialButtons, a RecyclerView and two text views by ID under that root. Every field
 * is therefore present, or construction fails.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ViewMealPlanDayBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into, not a
   * view declared in the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton addDish;

  @NonNull
  public final MaterialButton addDishes;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView mealTime;

  @NonNull
  public final TextView type;

  private ViewMealPlanDayBinding(@NonNull View rootView, @NonNull MaterialButton addDish,
      @NonNull MaterialButton addDishes, @NonNull RecyclerView items, @NonNull TextView mealTime,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.addDish = addDish;
    this.addDishes = addDishes;
    this.items = items;
    this.mealTime = mealTime;
    this.type = type;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMealPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent
    // before inflation starts, since the NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent when it is non-null, so the layout's views
    // become children of parent and the return value is not needed.
    inflater.inflate(R.layout.view_meal_plan_day, parent);
    // Binding the parent rather than an inflated root means the lookups search all of parent's
    // children, including any added before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewMealPlanDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // rootView is stored uncast because it can be any View subclass.
      return new ViewMealPlanDayBinding(rootView, addDish, addDishes, items, mealTime, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
