/*
 * Binds the item_meal_item layout, a ConstraintLayout root with an expand button, an index
 * TextView and a title EditText. The container field is the root view itself rather than a
 * looked-up child, so container and getRoot return the same ConstraintLayout. bind fills the other
 * three fields by ID and throws a NullPointerException naming the first missing one.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemMealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton expand;

  @NonNull
  public final TextView index;

  @NonNull
  public final EditText title;

  private ItemMealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageButton expand, @NonNull TextView index,
      @NonNull EditText title) {
    this.rootView = rootView;
    this.container = container;
    this.expand = expand;
    this.index = index;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than parent; bind then
    // casts it to ConstraintLayout at once.
    View root = inflater.inflate(R.layout.item_meal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealItemBinding bind(@NonNull View rootView) {
    // The root itself serves as the container; the first missing child view breaks out to the
    // error below with its ID.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // Search order is expand, index, title. The cast above has already run, so a root of the wrong
    // type fails with ClassCastException before any ID is checked.
    missingId: {
      id = R.id.expand;
      ImageButton expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMealItemBinding((ConstraintLayout) rootView, container, expand, index, title);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
