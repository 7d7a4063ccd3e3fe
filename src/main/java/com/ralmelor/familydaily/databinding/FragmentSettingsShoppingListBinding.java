/*
 * Wraps fragment_settings_shopping_list so its RecyclerView and toolbar can be used as fields.
 * inflate builds the tree and calls bind, and bind alone suits a root inflated elsewhere. Either
 * way the holder is complete or not created at all, since a missing child raises an exception that
 * names it.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralmelor.familydaily.R;

public final class FragmentSettingsShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shoppingListSettings;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSettingsShoppingListBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView shoppingListSettings,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.shoppingListSettings = shoppingListSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the branch below, so passing attachToParent true with a null parent
    // fails there rather than in the inflater.
    View root = inflater.inflate(R.layout.fragment_settings_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsShoppingListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId:
    {
      // shopping_list_settings is looked up first, so if both children are missing it is the one
      // named in the exception.
      id = R.id.shopping_list_settings;
      RecyclerView shoppingListSettings = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which holds only if the layout's top element is one;
      // otherwise this throws ClassCastException.
      return new FragmentSettingsShoppingListBinding((LinearLayout) rootView, shoppingListSettings,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
