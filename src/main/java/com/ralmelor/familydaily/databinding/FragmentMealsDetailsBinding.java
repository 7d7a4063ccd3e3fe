/*
 * Binds the meals details layout: an add-from-recipes button, the meals item list, a save button,
 * a divider and a toolbar under a LinearLayout root. Both inflate overloads end in bind. bind
 * resolves the five views in order and throws a NullPointerException naming the first absent one,
 * so a returned binding has no null fields.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.ralmelor.familydaily.R;

public final class FragmentMealsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addFromRecipes;

  @NonNull
  public final RecyclerView mealsItems;

  @NonNull
  public final MaterialButton save;

  /**
   * Even the divider is required; a layout variant without it fails in bind, although the divider
   * carries no data.
   */
  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMealsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addFromRecipes, @NonNull RecyclerView mealsItems,
      @NonNull MaterialButton save, @NonNull MaterialDivider separator,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addFromRecipes = addFromRecipes;
    this.mealsItems = mealsItems;
    this.save = save;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, and true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_meals_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order is add_from_recipes, meals_items, save, separator, toolbar; a root lacking
      // both save and separator is reported as missing save only.
      id = R.id.add_from_recipes;
      MaterialButton addFromRecipes = ViewBindings.findChildViewById(rootView, id);
      if (addFromRecipes == null) {
        break missingId;
      }

      id = R.id.meals_items;
      RecyclerView mealsItems = ViewBindings.findChildViewById(rootView, id);
      if (mealsItems == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentMealsDetailsBinding((LinearLayout) rootView, addFromRecipes, mealsItems,
          save, separator, toolbar);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
