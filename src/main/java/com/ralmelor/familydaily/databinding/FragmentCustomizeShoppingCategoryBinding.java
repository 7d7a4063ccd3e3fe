/*
 * Turns the customize-shopping-category layout into one object holding typed references to its
 * views. inflate builds the tree from R.layout.fragment_customize_shopping_category and passes the
 * root to bind. bind looks up five child views by id and keeps them, with the root, in final
 * fields. Callers use inflate for a new tree or bind for a tree that already exists. Both paths
 * end in the same lookup, so a layout that lacks any of these ids fails the same way.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralmelor.familydaily.R;

public final class FragmentCustomizeShoppingCategoryBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. bind casts the incoming view to ConstraintLayout, so a
   * layout with a different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addItem;

  @NonNull
  public final RecyclerView catalog;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private, so every instance comes from bind and only after all five lookups
   * have returned non-null views.
   */
  private FragmentCustomizeShoppingCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addItem, @NonNull RecyclerView catalog,
      @NonNull MaterialDivider divider, @NonNull MaterialButton edit,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.catalog = catalog;
    this.divider = divider;
    this.edit = edit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeShoppingCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeShoppingCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. If attachment is wanted, addView below does it.
    // attachToParent set to true requires a non-null parent, or parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customize_shopping_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeShoppingCategoryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id in "id".
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported. For example, if add_item and catalog are present but divider is absent, id still
    // holds R.id.divider when the block is left.
    missingId: {
      id = R.id.add_item;
      ExtendedFloatingActionButton addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.catalog;
      RecyclerView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCustomizeShoppingCategoryBinding((ConstraintLayout) rootView, addItem,
          catalog, divider, edit, toolbar);
    }
    // This line is reached only through a break. getResourceName turns the int id into a qualified
    // name ending in id/divider for the example above, so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
