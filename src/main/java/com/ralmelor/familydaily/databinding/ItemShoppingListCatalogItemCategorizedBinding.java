/*
 * Binds the item_shopping_list_catalog_item_categorized layout, a LinearLayout root with an add
 * ImageView and category and name text views. inflate produces the view tree and bind looks up the
 * three children by id, building the binding only when all are present. Otherwise bind throws a
 * NullPointerException naming the first missing id, in the order add, category, name.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemShoppingListCatalogItemCategorizedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView name;

  private ItemShoppingListCatalogItemCategorizedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull TextView category, @NonNull TextView name) {
    this.rootView = rootView;
    this.add = add;
    this.category = category;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListCatalogItemCategorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListCatalogItemCategorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attachment here; with true, inflate would return
    // parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_shopping_list_catalog_item_categorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListCatalogItemCategorizedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all children are found, so a wrong root type
      // shows up as ClassCastException, not as a missing id.
      return new ItemShoppingListCatalogItemCategorizedBinding((LinearLayout) rootView, add,
          category, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
