/*
 * Gives typed access to the screen for adding ingredients to a shopping list: a LinearLayout root
 * with an ingredient RecyclerView, a next Button and a select-all MaterialCheckBox. inflate builds
 * the tree and passes it to bind. bind resolves the three views in a fixed order and returns a
 * binding only when all of them exist. Otherwise it throws, naming the first missing ID.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ralmelor.familydaily.R;

public final class FragmentAddIngredientsToShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ingredients;

  @NonNull
  public final Button next;

  @NonNull
  public final MaterialCheckBox selectAll;

  private FragmentAddIngredientsToShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ingredients, @NonNull Button next,
      @NonNull MaterialCheckBox selectAll) {
    this.rootView = rootView;
    this.ingredients = ingredients;
    this.next = next;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddIngredientsToShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddIngredientsToShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false resolves layout params and keeps the return
    // value as the layout's own root, which bind then receives.
    View root = inflater.inflate(R.layout.fragment_add_ingredients_to_shopping_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddIngredientsToShoppingListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ingredients;
      RecyclerView ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The lookups run ingredients, then next, then select_all. For example, if next and
      // select_all are both absent, the message names next, because that lookup breaks out first.
      id = R.id.select_all;
      MaterialCheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentAddIngredientsToShoppingListBinding((LinearLayout) rootView, ingredients,
          next, selectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
