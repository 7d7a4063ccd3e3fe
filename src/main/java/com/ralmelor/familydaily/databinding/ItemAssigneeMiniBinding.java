/*
 * Wraps the item_assignee_mini layout, whose root is an AvatarView and which has no child lookups,
 * so the binding holds only that root.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.AvatarView;

public final class ItemAssigneeMiniBinding implements ViewBinding {
  @NonNull
  private final AvatarView rootView;

  private ItemAssigneeMiniBinding(@NonNull AvatarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssigneeMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssigneeMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assignee_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssigneeMiniBinding bind(@NonNull View rootView) {
    // Needed because the cast below lets null through; without this check a null root would yield
    // a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not an AvatarView fails here with ClassCastException.
    return new ItemAssigneeMiniBinding((AvatarView) rootView);
  }
}
