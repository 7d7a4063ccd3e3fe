/*
 * Caches the privateNote ImageView and title TextView of the item_sticky_note layout, whose root
 * is a ConstraintLayout. inflate creates and optionally attaches the views, and bind resolves both
 * children by id, returning a binding only when each exists. A missing child stops binding with a
 * NullPointerException that names its resource id.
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

import com.ralmelor.familydaily.R;

public final class ItemStickyNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView privateNote;

  @NonNull
  public final TextView title;

  private ItemStickyNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView privateNote,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.privateNote = privateNote;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticky_note, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException, so
    // attaching needs the three-argument form with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickyNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // private_note is checked before title; if both are absent the exception reports private_note,
    // and if only title is absent it reports title.
    missingId: {
      id = R.id.private_note;
      ImageView privateNote = ViewBindings.findChildViewById(rootView, id);
      if (privateNote == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemStickyNoteBinding((ConstraintLayout) rootView, privateNote, title);
    }
    // getResourceName converts the integer id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
