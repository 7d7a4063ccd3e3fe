/*
 * Binds the item_meal_week_day_meal_item layout to a holder with a chefs list, an icon image and a
 * title text under a ConstraintLayout root. inflate produces the view tree and bind fills the
 * holder. The fields are final and set once, so a holder stays tied to the views it was bound to
 * for its whole life.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemMealWeekDayMealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chefs;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemMealWeekDayMealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chefs, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.chefs = chefs;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealWeekDayMealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealWeekDayMealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent, since the next step calls addView on it directly.
    View root = inflater.inflate(R.layout.item_meal_week_day_meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealWeekDayMealItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Starting at chefs, each lookup stores its id before searching, so after a break id is the id
    // of the view not found; for example, it is icon when chefs exists and icon does not.
    missingId: {
      id = R.id.chefs;
      RecyclerView chefs = ViewBindings.findChildViewById(rootView, id);
      if (chefs == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMealWeekDayMealItemBinding((ConstraintLayout) rootView, chefs, icon, title);
    }
    // The message joins a fixed prefix with the resource name of the absent id, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
