/*
 * Holds the view_rsvp layout, a LinearLayout root with accept, decline and maybe text views. Both
 * inflate overloads end in bind, which also wraps a view inflated elsewhere. It finds the three
 * children in that order and fails at once if one is missing, so later code can use the fields
 * without null checks.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ViewRsvpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView decline;

  @NonNull
  public final TextView maybe;

  private ViewRsvpBinding(@NonNull LinearLayout rootView, @NonNull TextView accept,
      @NonNull TextView decline, @NonNull TextView maybe) {
    this.rootView = rootView;
    this.accept = accept;
    this.decline = decline;
    this.maybe = maybe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRsvpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params; addView attaches the result when
   * attachToParent is true, which requires a parent.
   */
  @NonNull
  public static ViewRsvpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rsvp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRsvpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out leaves id at the first child not found: with accept and decline present but
    // maybe absent, the message names R.id.maybe.
    missingId: {
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.decline;
      TextView decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.maybe;
      TextView maybe = ViewBindings.findChildViewById(rootView, id);
      if (maybe == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewRsvpBinding((LinearLayout) rootView, accept, decline, maybe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
