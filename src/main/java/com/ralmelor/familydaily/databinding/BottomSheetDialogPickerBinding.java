/*
 * Inflates or attaches the picker bottom-sheet layout and exposes its title, content frame, drag
 * handle and positive and negative buttons as final typed fields. Every path ends in bind, which
 * resolves the children one by one and either constructs the binding or throws with the resource
 * name of the first absent id. The dialogRoot field and the value returned by getRoot are the same
 * view object, the layout root.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class BottomSheetDialogPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final ImageView dragView;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  private BottomSheetDialogPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ConstraintLayout dialogRoot,
      @NonNull ImageView dragView, @NonNull Button negative, @NonNull Button positive,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dialogRoot = dialogRoot;
    this.dragView = dragView;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it; the explicit addView then does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first one that returns null jumps past the constructor to
    // the throw, leaving id set to that child's id; for example, a layout lacking both negative
    // and title reports only negative.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // dialogRoot is the root view itself, not a descendant, so it needs no lookup or null check
      // and refers to the same object as rootView.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.drag_view;
      ImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetDialogPickerBinding((ConstraintLayout) rootView, content, dialogRoot,
          dragView, negative, positive, title);
    }
    // getResourceName turns the numeric id into its full package:type/name form so the message is
    // readable; the failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
