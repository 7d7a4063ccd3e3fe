/*
 * Binds the include_shopping_list_catalog_item_add layout: inflate builds the view tree and bind
 * looks up the add image and the name text under the root, returning a binding whose getRoot() is
 * the root LinearLayout.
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

public final class IncludeShoppingListCatalogItemAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView name;

  private IncludeShoppingListCatalogItemAddBinding(@NonNull LinearLayout rootView,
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
  public static IncludeShoppingListCatalogItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShoppingListCatalogItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView below adds
    // the root, so it is not added twice.
    View root = inflater.inflate(R.layout.include_shopping_list_catalog_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShoppingListCatalogItemAddBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break names that exact child; for example, if add is
    // found but name is missing, this holds R.id.name.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeShoppingListCatalogItemAddBinding((LinearLayout) rootView, add, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
