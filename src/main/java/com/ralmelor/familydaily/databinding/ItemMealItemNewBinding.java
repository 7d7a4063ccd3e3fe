/*
 * Binds the item_meal_item_new layout, a ConstraintLayout root with an index TextView and a title
 * EditText and no expand button. As in the item_meal_item binding, the root doubles as the
 * container field. bind then looks up index and title and throws a NullPointerException naming the
 * first missing ID.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemMealItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView index;

  @NonNull
  public final EditText title;

  private ItemMealItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView index, @NonNull EditText title) {
    this.rootView = rootView;
    this.container = container;
    this.index = index;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the ConstraintLayout root that bind casts.
    // Attaching happens afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meal_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealItemNewBinding bind(@NonNull View rootView) {
    // The root itself serves as the container; the first missing child view breaks out to the
    // error below with its ID.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // If index is missing, title is never searched and the message names index. A root that is not
    // a ConstraintLayout has already failed the cast above before either lookup.
    missingId: {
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

      // container and the root argument are the same reference, cast twice, so getRoot and
      // container return one view.
      return new ItemMealItemNewBinding((ConstraintLayout) rootView, container, index, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
