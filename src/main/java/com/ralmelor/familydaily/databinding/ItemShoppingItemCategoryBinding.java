/*
 * Binds the item_shopping_item_category layout, a FrameLayout root holding a TextView with id
 * name, to typed fields. Both inflate overloads end in bind, which searches below the root for
 * that one view. bind returns the binding on success and throws a NullPointerException naming the
 * id when the view is absent.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemShoppingItemCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  private ItemShoppingItemCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding manually keeps the new root as the value bound. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingItemCategoryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A missing name breaks out of this block to the shared error code below, with id still set to
    // R.id.name.
    missingId: {
      id = R.id.name;
      // findChildViewById checks only the descendants of rootView and returns null when none
      // matches.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemShoppingItemCategoryBinding((FrameLayout) rootView, name);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
