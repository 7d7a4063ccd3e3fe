/*
 * Binds the fragment_custom_shopping_category_details layout, whose LinearLayout root holds an
 * EditText, a MaterialDivider and a TextView. Either inflate overload passes the new root to bind.
 * bind looks up name, separator and title in that order, and only when all three exist does it
 * build the instance through the private constructor.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.ralmelor.familydaily.R;

public final class FragmentCustomShoppingCategoryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText name;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private FragmentCustomShoppingCategoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText name, @NonNull MaterialDivider separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.name = name;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomShoppingCategoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomShoppingCategoryDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters for that container, while
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_custom_shopping_category_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomShoppingCategoryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      // Because the result is assigned to a MaterialDivider, a view under this id of another type
      // fails with ClassCastException, not the missing-view exception.
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCustomShoppingCategoryDetailsBinding((LinearLayout) rootView, name,
          separator, title);
    }
    // Only reached by a break; id then holds the first missing id, for example R.id.separator when
    // name exists but separator does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
