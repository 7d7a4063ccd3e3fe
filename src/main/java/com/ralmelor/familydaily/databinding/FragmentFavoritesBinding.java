/*
 * Binds the fragment_favorites layout: an empty-state view, a recipes RecyclerView and a
 * SearchView, under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * resolves the three children in order and returns the binding, or throws naming the first one it
 * cannot find.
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

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.EmptyStateActionView;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateActionView empty;

  @NonNull
  public final RecyclerView recipes;

  @NonNull
  public final SearchView search;

  private FragmentFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateActionView empty, @NonNull RecyclerView recipes,
      @NonNull SearchView search) {
    this.rootView = rootView;
    this.empty = empty;
    this.recipes = recipes;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params. When attachToParent is
    // true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run empty, recipes, search. A missing empty view is reported even if the other two
    // are missing as well.
    missingId: {
      EmptyStateActionView empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }
      RecyclerView recipes = ViewBindings.findChildViewById(rootView, R.id.recipes);
      if (recipes == null) {
        id = R.id.recipes;
        break missingId;
      }
      SearchView search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        id = R.id.search;
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentFavoritesBinding((LinearLayout) rootView, empty, recipes, search);
    }
    // Converts the stored ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
