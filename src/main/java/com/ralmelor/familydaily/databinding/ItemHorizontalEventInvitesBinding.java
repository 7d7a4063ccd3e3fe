/*
 * Binds the item_horizontal_event_invites layout, whose root is itself a RecyclerView with no
 * named children. bind only checks for null and casts the root, so getRoot is the only access
 * point. Adapter and layout manager must be supplied by whoever uses the binding.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmelor.familydaily.R;

public final class ItemHorizontalEventInvitesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemHorizontalEventInvitesBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalEventInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalEventInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RecyclerView itself; attaching happens below only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_event_invites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalEventInvitesBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, even though the parameter is annotated
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    return new ItemHorizontalEventInvitesBinding((RecyclerView) rootView);
  }
}
