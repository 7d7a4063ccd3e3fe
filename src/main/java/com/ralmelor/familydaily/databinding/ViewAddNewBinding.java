/*
 * Binds the view_add_new layout into typed fields for four required children of its
 * ConstraintLayout root, among them a Material extended floating action button and a
 * ConstraintLayout Group. Both inflate overloads run bind, which checks each child before calling
 * the private constructor. A returned instance therefore has no null field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralmelor.familydaily.R;

public final class ViewAddNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addEvent;

  @NonNull
  public final ImageView arrowAttention;

  @NonNull
  public final TextView createEventAttention;

  /**
   * A ConstraintLayout Group holds no content of its own. It applies visibility and elevation to
   * the views it references, so toggling it changes those views together.
   */
  @NonNull
  public final Group empty;

  private ViewAddNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addEvent, @NonNull ImageView arrowAttention,
      @NonNull TextView createEventAttention, @NonNull Group empty) {
    this.rootView = rootView;
    this.addEvent = addEvent;
    this.arrowAttention = arrowAttention;
    this.createEventAttention = createEventAttention;
    this.empty = empty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no container, the root's layout params are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. Adding it to parent is handled below.
    View root = inflater.inflate(R.layout.view_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddNewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.add_event;
      ExtendedFloatingActionButton addEvent = ViewBindings.findChildViewById(rootView, id);
      if (addEvent == null) {
        break missingId;
      }

      id = R.id.arrow_attention;
      ImageView arrowAttention = ViewBindings.findChildViewById(rootView, id);
      if (arrowAttention == null) {
        break missingId;
      }

      id = R.id.create_event_attention;
      TextView createEventAttention = ViewBindings.findChildViewById(rootView, id);
      if (createEventAttention == null) {
        break missingId;
      }

      id = R.id.empty;
      // The Group is looked up like any other child, so it must sit below the root with this id or
      // bind fails.
      Group empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewAddNewBinding((ConstraintLayout) rootView, addEvent, arrowAttention,
          createEventAttention, empty);
    }
    // With add_event present but arrow_attention absent, id holds R.id.arrow_attention, and no
    // later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
