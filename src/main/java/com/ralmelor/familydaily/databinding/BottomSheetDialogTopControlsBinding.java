/*
 * Inflates or attaches the bottom-sheet layout that carries top controls, keeping typed references
 * to its title, content frame, drag handle, menu icon, edit, positive and negative buttons, and an
 * extra plain view. Both inflate overloads delegate to bind, which resolves the eight looked-up
 * children in a fixed order and either builds the binding through the private constructor or
 * throws naming the first id that was absent. The dialogRoot field and getRoot return the same
 * object, since dialogRoot is taken from the root rather than searched for.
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

public final class BottomSheetDialogTopControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final ImageView dragView;

  @NonNull
  public final Button edit;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView title;

  @NonNull
  public final View workAroundFullScreenBottomSheetView;

  private BottomSheetDialogTopControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ConstraintLayout dialogRoot,
      @NonNull ImageView dragView, @NonNull Button edit, @NonNull ImageView menu,
      @NonNull Button negative, @NonNull Button positive, @NonNull TextView title,
      @NonNull View workAroundFullScreenBottomSheetView) {
    this.rootView = rootView;
    this.content = content;
    this.dialogRoot = dialogRoot;
    this.dragView = dragView;
    this.edit = edit;
    this.menu = menu;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
    this.workAroundFullScreenBottomSheetView = workAroundFullScreenBottomSheetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogTopControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogTopControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params; the
    // explicit addView below does the attaching and will fail on a null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_top_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogTopControlsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order content, drag_view, edit, menu, negative, positive, title, then
    // the extra view, and the first null breaks out with id holding that child's id; for example,
    // if edit and title are both absent, only edit is reported.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself serves as dialogRoot, so there is nothing to look up and no null case to
      // handle here.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      id = R.id.drag_view;
      ImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.edit;
      Button edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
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

      // This child is held only as a plain View, so any widget type at this id satisfies the
      // lookup; only its absence causes a failure.
      id = R.id.work_around_full_screen_bottom_sheet_view;
      View workAroundFullScreenBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (workAroundFullScreenBottomSheetView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout both here and for dialogRoot, so bind must receive a
      // view of that type.
      return new BottomSheetDialogTopControlsBinding((ConstraintLayout) rootView, content,
          dialogRoot, dragView, edit, menu, negative, positive, title,
          workAroundFullScreenBottomSheetView);
    }
    // getResourceName converts the failing numeric id into its package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
