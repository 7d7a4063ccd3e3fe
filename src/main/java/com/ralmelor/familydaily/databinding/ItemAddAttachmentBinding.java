/*
 * Binds the item_add_attachment layout, a FrameLayout root holding one ImageButton found by id;
 * bind throws with that id's resource name if the button is missing, and otherwise returns a
 * binding whose getRoot() is the FrameLayout.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemAddAttachmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton addAttachment;

  private ItemAddAttachmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton addAttachment) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_add_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAttachmentBinding bind(@NonNull View rootView) {
    // With a single lookup, any break leaves R.id.add_attachment here, so the message can only
    // name that id.
    int id;
    missingId: {
      id = R.id.add_attachment;
      ImageButton addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails on this cast with ClassCastException.
      return new ItemAddAttachmentBinding((FrameLayout) rootView, addAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
