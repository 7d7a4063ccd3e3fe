/*
 * Binds the fragment_custom_shopping_item_details layout, with the same shape as the category
 * details binding: a LinearLayout root over an EditText, a MaterialDivider and a TextView. bind
 * checks name, separator and title in order and throws NullPointerException naming the first one
 * absent. Both inflate overloads route through bind, so every field is non-null on any instance.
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

public final class FragmentCustomShoppingItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText name;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView title;

  private FragmentCustomShoppingItemDetailsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCustomShoppingItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomShoppingItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_shopping_item_details, parent, false);
    if (attachToParent) {
      // parent must be non-null here; because attaching comes before bind, a failed bind leaves
      // the tree already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomShoppingItemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.name;
      // Each id is stored before its search, so a break leaves id on the view that failed.
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; once all three views are found, this cast is the only
      // step left that can fail.
      return new FragmentCustomShoppingItemDetailsBinding((LinearLayout) rootView, name, separator,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
