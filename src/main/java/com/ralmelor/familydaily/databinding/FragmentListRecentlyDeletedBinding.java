/*
 * Binds the four named views of the fragment_list_recently_deleted layout under a ConstraintLayout
 * root: an empty-state view, a RecyclerView of lists, a divider and a toolbar. Both inflate
 * overloads create the tree and pass it to bind, which searches for each id in turn. bind either
 * builds the object through the private constructor or throws with the name of the first id not
 * found.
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

public final class FragmentListRecentlyDeletedBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot as a ConstraintLayout.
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

  private FragmentListRecentlyDeletedBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentListRecentlyDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRecentlyDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while attachToRoot false keeps the
    // returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_list_recently_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRecentlyDeletedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block; because id is set just before each lookup,
    // it then holds the id that was not found.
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

      // The cast requires the root given to bind to be a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new FragmentListRecentlyDeletedBinding((ConstraintLayout) rootView, emptyState, lists,
          separator, toolbar);
    }
    // Turns the numeric id into a package:id/name string so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
