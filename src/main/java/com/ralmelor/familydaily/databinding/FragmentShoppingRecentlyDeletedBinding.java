/*
 * Binds the layout for recently deleted shopping lists: an empty-state view, a RecyclerView, a
 * divider and a toolbar under a ConstraintLayout root. inflate builds and optionally attaches the
 * view tree, then bind looks up the four children in order. It either returns an instance holding
 * them or throws, naming the first missing ID.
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
import com.google.android.material.divider.MaterialDivider;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.EmptyStateView;

public final class FragmentShoppingRecentlyDeletedBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind's cast throws ClassCastException if the passed
   * root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final RecyclerView lists;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentShoppingRecentlyDeletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateView emptyState, @NonNull RecyclerView lists,
      @NonNull MaterialDivider separator, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.lists = lists;
    this.separator = separator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingRecentlyDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingRecentlyDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_shopping_recently_deleted, parent, false);
    // Attaching with a null parent throws NullPointerException from addView, so attachToParent
    // true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingRecentlyDeletedBinding bind(@NonNull View rootView) {
    int id;
    // The id assigned just before a failing check is what the error path turns into a resource
    // name.
    missingId: {
      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.lists;
      RecyclerView lists = ViewBindings.findChildViewById(rootView, id);
      if (lists == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentShoppingRecentlyDeletedBinding((ConstraintLayout) rootView, emptyState,
          lists, separator, toolbar);
    }
    // Example: if the toolbar is absent, the first three checks pass, id is R.id.toolbar at the
    // break, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
