/*
 * Binds the empty state layout that carries an action button: a LinearLayout root holding a
 * MaterialButton, a description text and an image. Callers inflate the layout, optionally
 * attaching it to a parent, or bind an existing root. Either way bind must find all three children
 * before an instance is built. The fields are therefore set once in the private constructor and
 * are never null.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ViewEmptyStateActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  private ViewEmptyStateActionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton action, @NonNull TextView description, @NonNull ImageView image) {
    this.rootView = rootView;
    this.action = action;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller then has to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_state_action, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order action, description, image; if two are missing, only the
    // first one's name appears in the exception.
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewEmptyStateActionBinding((LinearLayout) rootView, action, description, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
