/*
 * Binds the profile photo layout, a ConstraintLayout root with a change photo text, an initials
 * text and a ShapeableImageView for the photo. Both inflate methods end in bind. bind looks up
 * changePhoto, initials and photo in that order. It either returns an instance with all three set
 * or throws, naming the first missing ID.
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

public final class ViewProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePhoto;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ShapeableImageView photo;

  private ViewProfilePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePhoto, @NonNull TextView initials,
      @NonNull ShapeableImageView photo) {
    this.rootView = rootView;
    this.changePhoto = changePhoto;
    this.initials = initials;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout attributes be resolved
    // against it, while the returned view stays the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.view_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.change_photo;
      TextView changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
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

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all three children were already found.
      return new ViewProfilePhotoBinding((ConstraintLayout) rootView, changePhoto, initials,
          photo);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
