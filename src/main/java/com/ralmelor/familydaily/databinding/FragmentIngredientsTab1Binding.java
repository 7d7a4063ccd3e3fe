/*
 * Gives typed access to six views of R.layout.fragment_ingredients_tab_1 under a ConstraintLayout
 * root: two MaterialButtons, an EmptyStateActionView, a RecyclerView, a Group and a TextView.
 * inflate inflates the layout, optionally appends it to a parent and passes the root to bind, and
 * bind can also be called on a view inflated elsewhere. bind looks the ids up in declaration order
 * and either builds the binding with all six or throws naming the first id that is absent, so no
 * field is null on a built instance.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.EmptyStateActionView;

public final class FragmentIngredientsTab1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addToShoppingList;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final EmptyStateActionView empty;

  @NonNull
  public final RecyclerView ingredients;

  /**
   * A ConstraintLayout Group refers to other views in the same layout so their visibility can be
   * toggled in one call; it has no children itself.
   */
  @NonNull
  public final Group ingredientsWithAddToShoppingList;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentIngredientsTab1Binding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIngredientsTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIngredientsTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params yet
    // returns the root itself, which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_ingredients_tab_1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIngredientsTab1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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
      // The found view reaches the EmptyStateActionView variable through an unchecked cast, so a
      // view of any other class under this id throws ClassCastException rather than being reported
      // as missing.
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

      return new FragmentIngredientsTab1Binding((ConstraintLayout) rootView, addToShoppingList,
          edit, empty, ingredients, ingredientsWithAddToShoppingList, title);
    }
    // id still holds the failing lookup, for example R.id.title if only the last view was absent,
    // and getResourceName expands it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
