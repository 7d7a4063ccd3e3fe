/*
 * Binds the item_attachment_file layout: a ConstraintLayout root with a MaterialCardView
 * file_info, an image, a name text and a remove ImageButton. inflate creates the tree and hands it
 * to bind, which finds the four children by id in that order and throws with the resource name of
 * the first missing id.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmelor.familydaily.R;

public final class ItemAttachmentFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView fileInfo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton remove;

  private ItemAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView fileInfo, @NonNull ImageView image, @NonNull TextView name,
      @NonNull ImageButton remove) {
    this.rootView = rootView;
    this.fileInfo = fileInfo;
    this.image = image;
    this.name = name;
    this.remove = remove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is left to addView below, so it happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentFileBinding bind(@NonNull View rootView) {
    // Updated before every lookup; for example, if file_info and image are found but name is not,
    // the break leaves R.id.name here for the message.
    int id;
    missingId: {
      id = R.id.file_info;
      MaterialCardView fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // All four children are non-null at this point; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemAttachmentFileBinding((ConstraintLayout) rootView, fileInfo, image, name,
          remove);
    }
    // Only reached by a break, since every path that finds all children returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
