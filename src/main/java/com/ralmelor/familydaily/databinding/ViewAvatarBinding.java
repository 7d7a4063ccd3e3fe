/*
 * Wraps the view tree of the avatar layout: a text view for initials and a shapeable image view
 * for the photo, under a ConstraintLayout root. Both inflate methods end in bind, and callers with
 * an inflated root can call bind directly. bind looks up each child by ID in a fixed order. It
 * either returns a fully populated instance or throws, so every public field is non-null once an
 * instance exists.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralmelor.familydaily.R;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ShapeableImageView photo;

  private ViewAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView initials,
      @NonNull ShapeableImageView photo) {
    this.rootView = rootView;
    this.initials = initials;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, while the
    // returned view stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      return new ViewAvatarBinding((ConstraintLayout) rootView, initials, photo);
    }
    // Reached only by a break, with id holding the first ID in lookup order whose view was not
    // found; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
