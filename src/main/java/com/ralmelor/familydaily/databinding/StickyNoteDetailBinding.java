/*
 * Wraps the sticky_note_detail view tree in typed references to its two buttons, its editable note
 * text and its title row. Both inflate overloads end in bind, which resolves each child before the
 * constructor runs. Callers inflate or bind once, then read the public fields or attach getRoot.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class StickyNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button shared;

  @NonNull
  public final EditText stickyNoteText;

  @NonNull
  public final LinearLayout title;

  private StickyNoteDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button delete,
      @NonNull Button shared, @NonNull EditText stickyNoteText, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.delete = delete;
    this.shared = shared;
    this.stickyNoteText = stickyNoteText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate only so the root's layout params fit it. Attaching is left to the
    // next step, so inflate returns the layout's own root rather than the parent, and that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.sticky_note_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyNoteDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.shared;
      Button shared = ViewBindings.findChildViewById(rootView, id);
      if (shared == null) {
        break missingId;
      }

      id = R.id.sticky_note_text;
      EditText stickyNoteText = ViewBindings.findChildViewById(rootView, id);
      if (stickyNoteText == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new StickyNoteDetailBinding((ConstraintLayout) rootView, delete, shared,
          stickyNoteText, title);
    }
    // Example: if delete and shared resolve but sticky_note_text does not, id still holds
    // R.id.sticky_note_text. The message then names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
