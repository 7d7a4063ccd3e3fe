/*
 * Inflates or attaches the short bottom-sheet layout and holds its content frame, drag handle and
 * positive and negative buttons as final fields. The inflate overloads both finish in bind, which
 * checks each child in turn and returns a populated instance only when all four are found,
 * otherwise throwing with the name of the missing id. Unlike the picker and top-controls sheets,
 * it has no title and no field for the root beyond getRoot.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class BottomSheetDialogShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView dragView;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  private BottomSheetDialogShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ImageView dragView, @NonNull Button negative,
      @NonNull Button positive) {
    this.rootView = rootView;
    this.content = content;
    this.dragView = dragView;
    this.negative = negative;
    this.positive = positive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens in the next step, so
    // attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogShortBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves the block early with id still naming that child, so the
    // message below identifies it; content is checked first, so a layout missing every child
    // reports content.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      // rootView is cast to ConstraintLayout, so bind expects a view of that type at the layout
      // root.
      return new BottomSheetDialogShortBinding((ConstraintLayout) rootView, content, dragView,
          negative, positive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
