/*
 * Gives typed access to the add-shopping-items screen on a ConstraintLayout root: a title, a
 * search box, tabs with a bottom divider and a Group, a catalog RecyclerView, and an included add
 * section with its own binding class. bind resolves the children in a fixed order and nests the
 * include's binding inside this one. It returns a binding only when every reference is found, and
 * otherwise throws naming the first missing ID. inflate only builds the tree and defers to bind.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.ralmelor.familydaily.R;

public final class FragmentAddShoppingItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's own binding rather than a raw view, so that section's views are
   * reached through it, and its root through add.getRoot().
   */
  @NonNull
  public final IncludeShoppingListCatalogItemAddBinding add;

  @NonNull
  public final RecyclerView catalog;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialDivider tabsBottomDivider;

  @NonNull
  public final Group tabsWithDivider;

  @NonNull
  public final TextView title;

  private FragmentAddShoppingItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeShoppingListCatalogItemAddBinding add, @NonNull RecyclerView catalog,
      @NonNull SearchView search, @NonNull TabLayout tabs,
      @NonNull MaterialDivider tabsBottomDivider, @NonNull Group tabsWithDivider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.catalog = catalog;
    this.search = search;
    this.tabs = tabs;
    this.tabsBottomDivider = tabsBottomDivider;
    this.tabsWithDivider = tabsWithDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddShoppingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddShoppingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves layout params while attachToRoot false makes inflate return the
    // layout's root rather than parent; the optional attach happens by hand below.
    View root = inflater.inflate(R.layout.fragment_add_shopping_items, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddShoppingItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.add;
      // The include is found as a plain View, and checking its root type is left to
      // IncludeShoppingListCatalogItemAddBinding.bind, which runs immediately. Anything that
      // nested bind throws propagates out of this method unchanged, before catalog is looked up.
      View add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }
      IncludeShoppingListCatalogItemAddBinding binding_add = IncludeShoppingListCatalogItemAddBinding.bind(add);

      // The remaining lookups run catalog, search, tabs, tabs_bottom_divider, tabs_with_divider,
      // title. With title alone absent, all the others resolve first and the message then names
      // title.
      id = R.id.catalog;
      RecyclerView catalog = ViewBindings.findChildViewById(rootView, id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_bottom_divider;
      MaterialDivider tabsBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabsBottomDivider == null) {
        break missingId;
      }

      id = R.id.tabs_with_divider;
      Group tabsWithDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabsWithDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentAddShoppingItemsBinding((ConstraintLayout) rootView, binding_add, catalog,
          search, tabs, tabsBottomDivider, tabsWithDivider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
