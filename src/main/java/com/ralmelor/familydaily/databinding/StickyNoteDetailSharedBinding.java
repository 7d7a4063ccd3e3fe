/*
 * Wraps the sticky_note_detail_shared view tree, whose root is a LinearLayout, in typed references
 * to the nested privateNote and publicNote layouts. Inflating goes through bind, which looks up
 * both layouts before building the instance, so a returned instance never holds a null field.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class StickyNoteDetailSharedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privateNote;

  @NonNull
  public final LinearLayout publicNote;

  private StickyNoteDetailSharedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout privateNote, @NonNull LinearLayout publicNote) {
    this.rootView = rootView;
    this.privateNote = privateNote;
    this.publicNote = publicNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickyNoteDetailSharedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickyNoteDetailSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps the returned view the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.sticky_note_detail_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickyNoteDetailSharedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.privateNote;
      LinearLayout privateNote = ViewBindings.findChildViewById(rootView, id);
      if (privateNote == null) {
        break missingId;
      }

      id = R.id.publicNote;
      LinearLayout publicNote = ViewBindings.findChildViewById(rootView, id);
      if (publicNote == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded. The root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new StickyNoteDetailSharedBinding((LinearLayout) rootView, privateNote, publicNote);
    }
    // If privateNote is present but publicNote is not, id still equals R.id.publicNote, and that
    // resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
