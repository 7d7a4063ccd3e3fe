/*
 * Binds the fragment_customize_shopping_catalog layout. Its root is a ConstraintLayout rather than
 * a LinearLayout, holding an extended floating action button, a RecyclerView, a divider, a
 * MaterialButton, a TipsView and a MaterialToolbar. The inflate overloads create the tree and pass
 * its root to bind. bind looks up the six children in a fixed order and throws
 * NullPointerException naming the first one absent. Only after all six are found does it call the
 * private constructor, so getRoot and every public field are non-null on any instance.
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
import com.ralmelor.familydaily.ui.views.TipsView;

public final class FragmentCustomizeShoppingCatalogBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addCategory;

  @NonNull
  public final RecyclerView catalog;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialButton edit;

  /**
   * TipsView is this app's own view class; bind requires the view under R.id.tips to be that class
   * or a subclass.
   */
  @NonNull
  public final TipsView tips;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCustomizeShoppingCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addCategory, @NonNull RecyclerView catalog,
      @NonNull MaterialDivider divider, @NonNull MaterialButton edit, @NonNull TipsView tips,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.catalog = catalog;
    this.divider = divider;
    this.edit = edit;
    this.tips = tips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizeShoppingCatalogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeShoppingCatalogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the layout root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customize_shopping_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeShoppingCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_category;
      ExtendedFloatingActionButton addCategory = ViewBindings.findChildViewById(rootView, id);
      if (addCategory == null) {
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

      id = R.id.tips;
      TipsView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // This is the last lookup: if every other view is present but toolbar is missing, id is
      // R.id.toolbar at the break and the message names toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all six children were found.
      return new FragmentCustomizeShoppingCatalogBinding((ConstraintLayout) rootView, addCategory,
          catalog, divider, edit, tips, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
