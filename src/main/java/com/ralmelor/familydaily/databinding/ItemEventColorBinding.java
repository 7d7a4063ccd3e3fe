/*
 * Binds the item_event_color layout, a ConstraintLayout row with two plain views, color and mask,
 * and an EditText title. inflate builds the row and passes it to bind. bind resolves the three
 * children by id and returns a holder with non-null final fields. color and mask are typed only as
 * View, so any view class in the layout satisfies the binding, and bind checks only that each
 * exists.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemEventColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View color;

  @NonNull
  public final View mask;

  @NonNull
  public final EditText title;

  private ItemEventColorBinding(@NonNull ConstraintLayout rootView, @NonNull View color,
      @NonNull View mask, @NonNull EditText title) {
    this.rootView = rootView;
    this.color = color;
    this.mask = mask;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned and bound instead of parent, because inflating with attachToRoot
    // true would return parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_event_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order color, mask, title; a break at any step skips the rest and keeps
    // the failing id, so with mask absent, the message names mask.
    missingId: {
      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.title;
      // title must be an EditText or a subclass of it.
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEventColorBinding((ConstraintLayout) rootView, color, mask, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
