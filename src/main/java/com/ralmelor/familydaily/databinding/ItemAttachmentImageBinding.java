/*
 * Binds the item_attachment_image layout: a ConstraintLayout root with a ShapeableImageView image
 * and a remove ImageButton, which bind finds by id after inflate creates the tree. A missing child
 * ends bind with a NullPointerException naming its id.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralmelor.familydaily.R;

public final class ItemAttachmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageButton remove;

  private ItemAttachmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull ImageButton remove) {
    this.rootView = rootView;
    this.image = image;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching; addView below attaches the root when
    // asked.
    View root = inflater.inflate(R.layout.item_attachment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentImageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing id, R.id.image or R.id.remove, for the
    // message.
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // Both children were found; only the cast can still fail, with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemAttachmentImageBinding((ConstraintLayout) rootView, image, remove);
    }
    // getResourceName gives the id's full resource name, so the message shows the id by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
