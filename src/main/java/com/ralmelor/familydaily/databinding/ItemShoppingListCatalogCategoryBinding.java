/*
 * Binds the item_shopping_list_catalog_category layout, a LinearLayout root, to typed fields for
 * an expand button and a name label. It also exposes the root a second time under the field root.
 * inflate builds the tree and calls bind, which looks up expand and then name, throwing on the
 * first that is missing. rootView and root end up pointing at the same LinearLayout.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemShoppingListCatalogCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton expand;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, exposed publicly under this name; it is taken from the root rather
   * than found by id.
   */
  @NonNull
  public final LinearLayout root;

  private ItemShoppingListCatalogCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expand, @NonNull TextView name, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.expand = expand;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListCatalogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shopping_list_catalog_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListCatalogCategoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in the order expand, then name. If expand is missing, the error names expand and
    // name is never searched.
    missingId: {
      id = R.id.expand;
      // Searches below rootView and returns null when no descendant has this id.
      ImageButton expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup is needed because the root view itself carries this id. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemShoppingListCatalogCategoryBinding((LinearLayout) rootView, expand, name,
          root);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
