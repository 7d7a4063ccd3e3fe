/*
 * Gives typed access to the recents screen's views, rooted in a LinearLayout: three
 * MaterialButtons, a search view, a recipe list and a tips view. inflate creates the tree and
 * passes its root to bind, which looks up the six views in declaration order and builds the holder
 * only once all are found. A missing view ends binding with an exception naming its id, so a
 * holder, once returned, has every field set.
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
import com.ralmelor.familydaily.ui.views.TipsView;

public final class FragmentRecentsBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as LinearLayout, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cuisine;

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

  private FragmentRecentsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cuisine,
      @NonNull MaterialButton mealType, @NonNull MaterialButton prepTime,
      @NonNull RecyclerView recipes, @NonNull SearchView search, @NonNull TipsView tips) {
    this.rootView = rootView;
    this.cuisine = cuisine;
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
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent, so no container's layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not parent; bind must
    // receive that root so it can search the views inside it.
    View root = inflater.inflate(R.layout.fragment_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentsBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cuisine;
      MaterialButton cuisine = ViewBindings.findChildViewById(rootView, id);
      if (cuisine == null) {
        break missingId;
      }

      id = R.id.meal_type;
      MaterialButton mealType = ViewBindings.findChildViewById(rootView, id);
      if (mealType == null) {
        break missingId;
      }

      id = R.id.prep_time;
      MaterialButton prepTime = ViewBindings.findChildViewById(rootView, id);
      if (prepTime == null) {
        break missingId;
      }

      id = R.id.recipes;
      RecyclerView recipes = ViewBindings.findChildViewById(rootView, id);
      if (recipes == null) {
        break missingId;
      }

      id = R.id.search;
      // This is the AppCompat SearchView; a layout using the framework SearchView under this id
      // would fail the cast on assignment.
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tips;
      TipsView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Constructed only after all six lookups pass; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentRecentsBinding((LinearLayout) rootView, cuisine, mealType, prepTime,
          recipes, search, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
