/*
 * Binds a ConstraintLayout header with an expand ImageButton and a title TextView. inflate creates
 * it from item_completed_items and bind requires both children, looking up expand first, so a
 * layout missing both reports only expand.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemCompletedItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton expand;

  @NonNull
  public final TextView title;

  private ItemCompletedItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton expand, @NonNull TextView title) {
    this.rootView = rootView;
    this.expand = expand;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives correct layout parameters without attaching; addView
    // below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_completed_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletedItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is set before its lookup so the break carries the failing one; e.g. if only title is
    // missing, id is R.id.title at the break.
    missingId: {
      id = R.id.expand;
      ImageButton expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root type is checked only by this cast, which runs after both children are found.
      return new ItemCompletedItemsBinding((ConstraintLayout) rootView, expand, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
