/*
 * Binds the item_shopping_list_catalog_item layout, a LinearLayout root, to typed fields for an
 * add image and a name label. Both inflate overloads create the tree and pass it to bind. bind
 * finds add and then name below the root and returns a binding only when both exist. Otherwise it
 * throws a NullPointerException naming whichever id was missing first.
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

public final class ItemShoppingListCatalogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView name;

  private ItemShoppingListCatalogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull TextView name) {
    this.rootView = rootView;
    this.add = add;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only on request; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_list_catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListCatalogItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is set before each lookup, so on a break it names the view that failed. If add is found
    // but name is not, id equals R.id.name and the message names name.
    missingId: {
      id = R.id.add;
      // findChildViewById walks the descendants of rootView and yields null when the id is absent.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException.
      return new ItemShoppingListCatalogItemBinding((LinearLayout) rootView, add, name);
    }
    // Converts the failing int id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
