/*
 * Binds the view_ask_action layout, whose root is a MaterialCardView, into typed fields for a
 * Material button, a close image button and a title text. Both inflate overloads lead to bind,
 * which resolves all three children before the private constructor runs, so each field is
 * non-null.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralmelor.familydaily.R;

public final class ViewAskActionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView title;

  private ViewAskActionBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton action,
      @NonNull ImageButton close, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAskActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached card with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAskActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ask_action, parent, false);
    // Attaching only after inflating with false keeps root the card itself. A null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAskActionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ViewAskActionBinding((MaterialCardView) rootView, action, close, title);
    }
    // If action and close resolve but title does not, id holds R.id.title and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
