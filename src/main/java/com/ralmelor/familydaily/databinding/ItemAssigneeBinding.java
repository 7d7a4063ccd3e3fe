/*
 * Binds the item_assignee layout to a checked ImageView, an initials TextView and a
 * ShapeableImageView photo under a ConstraintLayout root. inflate builds the tree, and bind finds
 * the three children by id in that order, stopping at the first absent one and naming it in the
 * exception.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralmelor.familydaily.R;

public final class ItemAssigneeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ShapeableImageView photo;

  private ItemAssigneeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
      @NonNull TextView initials, @NonNull ShapeableImageView photo) {
    this.rootView = rootView;
    this.checked = checked;
    this.initials = initials;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssigneeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_assignee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssigneeBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the message after the block names the failed view; for example,
    // it holds R.id.initials when checked is found but initials is not.
    int id;
    missingId: {
      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The three children are non-null here; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemAssigneeBinding((ConstraintLayout) rootView, checked, initials, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
