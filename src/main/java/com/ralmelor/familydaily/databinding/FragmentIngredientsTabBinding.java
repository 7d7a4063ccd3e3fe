/*
 * Gives typed access to six views of R.layout.fragment_ingredients_tab, whose root is a
 * NestedScrollView: two MaterialButtons, an EmptyStateActionView, a RecyclerView, a Group and a
 * TextView. inflate inflates the layout, optionally appends it to a parent and passes the root to
 * bind. bind finds the ids in declaration order and either builds the binding or throws naming the
 * first id that is absent.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.EmptyStateActionView;

public final class FragmentIngredientsTabBinding implements ViewBinding {
  /**
   * A NestedScrollView takes a single direct child, so the bound views sit deeper in the tree;
   * findChildViewById searches everything below the root, not only its direct children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addToShoppingList;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final EmptyStateActionView empty;

  @NonNull
  public final RecyclerView ingredients;

  @NonNull
  public final Group ingredientsWithAddToShoppingList;

  @NonNull
  public final TextView title;

  private FragmentIngredientsTabBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton addToShoppingList, @NonNull MaterialButton edit,
      @NonNull EmptyStateActionView empty, @NonNull RecyclerView ingredients,
      @NonNull Group ingredientsWithAddToShoppingList, @NonNull TextView title) {
    this.rootView = rootView;
    this.addToShoppingList = addToShoppingList;
    this.edit = edit;
    this.empty = empty;
    this.ingredients = ingredients;
    this.ingredientsWithAddToShoppingList = ingredientsWithAddToShoppingList;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngredientsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, because it
    // has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngredientsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps the return value the inflated view; with attachToRoot
    // true it would be parent, and bind would then search and cast parent instead.
    View root = inflater.inflate(R.layout.fragment_ingredients_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngredientsTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error code after this block, with id left on
    // the failing id.
    missingId: {
      id = R.id.add_to_shopping_list;
      MaterialButton addToShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (addToShoppingList == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyStateActionView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ingredients;
      RecyclerView ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.ingredients_with_add_to_shopping_list;
      Group ingredientsWithAddToShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsWithAddToShoppingList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the layout's top element to be
      // a NestedScrollView.
      return new FragmentIngredientsTabBinding((NestedScrollView) rootView, addToShoppingList, edit,
          empty, ingredients, ingredientsWithAddToShoppingList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
