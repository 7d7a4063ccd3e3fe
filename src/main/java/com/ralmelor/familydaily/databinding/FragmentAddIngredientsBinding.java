/*
 * Gives typed access to the add-ingredients screen: a LinearLayout root holding a RecyclerView of
 * ingredients and a TipsView. inflate builds the tree from R.layout.fragment_add_ingredients and
 * defers to bind. bind resolves both children in order and either returns a complete binding or
 * throws; it never creates a partly filled instance.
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
import com.ralmelor.familydaily.ui.views.TipsView;

public final class FragmentAddIngredientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ingredients;

  @NonNull
  public final TipsView tips;

  private FragmentAddIngredientsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ingredients, @NonNull TipsView tips) {
    this.rootView = rootView;
    this.ingredients = ingredients;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching, so inflate returns the layout's
    // root rather than parent; the optional attach is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_add_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddIngredientsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ingredients;
      RecyclerView ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      // This lookup runs only after ingredients was found. If both views are missing, the error
      // names ingredients, because the first failed lookup ends the block.
      id = R.id.tips;
      TipsView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of a binding.
      return new FragmentAddIngredientsBinding((LinearLayout) rootView, ingredients, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
