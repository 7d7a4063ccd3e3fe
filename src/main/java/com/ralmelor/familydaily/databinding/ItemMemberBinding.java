/*
 * Binds the item_member layout, whose ConstraintLayout root holds email, initials and name text
 * views, a more image button and a photo ShapeableImageView. inflate creates the views, and bind
 * looks up all five children, building the holder only when every one exists. Because bind is
 * public and static, it can also wrap a view tree inflated elsewhere, provided that tree has this
 * layout's ids and a ConstraintLayout root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ralmelor.familydaily.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShapeableImageView photo;

  private ItemMemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView email,
      @NonNull TextView initials, @NonNull ImageButton more, @NonNull TextView name,
      @NonNull ShapeableImageView photo) {
    this.rootView = rootView;
    this.email = email;
    this.initials = initials;
    this.more = more;
    this.name = name;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false gives the root layout params suited to the
    // parent's type without adding it yet.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five checks run in this order: email, initials, more, name, photo. If email and initials
    // exist but more does not, id is R.id.more when the block breaks, so the exception names more.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The argument order must match the constructor: email, initials, more, name, photo.
      return new ItemMemberBinding((ConstraintLayout) rootView, email, initials, more, name, photo);
    }
    // Reached only through a break, so id always holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
