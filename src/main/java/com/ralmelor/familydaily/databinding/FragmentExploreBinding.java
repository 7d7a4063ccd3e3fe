/*
 * Binds the fragment_explore layout: three MaterialButtons (cuisine, mealType, prepTime), an
 * empty-state view, a RecyclerView of recipes, a SearchView and a tips view, all under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind resolves the seven
 * children in a fixed order and either returns a fully populated binding or throws for the first
 * ID it cannot find.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.EmptyStateActionView;
import com.ralmelor.familydaily.ui.views.TipsView;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cuisine;

  /**
   * Custom empty-state view. Like every other field, it is guaranteed non-null once bind returns.
   */
  @NonNull
  public final EmptyStateActionView empty;

  @NonNull
  public final MaterialButton mealType;

  @NonNull
  public final MaterialButton prepTime;

  @NonNull
  public final RecyclerView recipes;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TipsView tips;

  private FragmentExploreBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cuisine,
      @NonNull EmptyStateActionView empty, @NonNull MaterialButton mealType,
      @NonNull MaterialButton prepTime, @NonNull RecyclerView recipes, @NonNull SearchView search,
      @NonNull TipsView tips) {
    this.rootView = rootView;
    this.cuisine = cuisine;
    this.empty = empty;
    this.mealType = mealType;
    this.prepTime = prepTime;
    this.recipes = recipes;
    this.search = search;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. Adding to the parent
    // happens below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    // Order is cuisine, empty, meal_type, prep_time, recipes, search, tips. If prep_time and tips
    // are both absent, id ends up as prep_time and tips is never checked.
    missingId: {
      MaterialButton cuisine = ViewBindings.findChildViewById(rootView, R.id.cuisine);
      if (cuisine == null) {
        id = R.id.cuisine;
        break missingId;
      }
      EmptyStateActionView empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }
      MaterialButton mealType = ViewBindings.findChildViewById(rootView, R.id.meal_type);
      if (mealType == null) {
        id = R.id.meal_type;
        break missingId;
      }
      MaterialButton prepTime = ViewBindings.findChildViewById(rootView, R.id.prep_time);
      if (prepTime == null) {
        id = R.id.prep_time;
        break missingId;
      }
      RecyclerView recipes = ViewBindings.findChildViewById(rootView, R.id.recipes);
      if (recipes == null) {
        id = R.id.recipes;
        break missingId;
      }
      // Uses the AppCompat SearchView, so the layout must declare that class at this ID or the
      // assignment fails with ClassCastException.
      SearchView search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        id = R.id.search;
        break missingId;
      }
      TipsView tips = ViewBindings.findChildViewById(rootView, R.id.tips);
      if (tips == null) {
        id = R.id.tips;
        break missingId;
      }
      // The cast requires the root to be a LinearLayout. Constructor arguments follow the field
      // order, not the lookup order.
      return new FragmentExploreBinding((LinearLayout) rootView, cuisine, empty, mealType, prepTime,
          recipes, search, tips);
    }
    // Builds the message from the resource name of whichever ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
