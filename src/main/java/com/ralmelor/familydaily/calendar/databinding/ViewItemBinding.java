/*
 * Binds the view_item layout: a ConstraintLayout root holding circle and line views and a
 * TextView, all exposed as public final fields. inflate creates the layout and hands it to bind.
 * bind looks the children up by id in a fixed order and throws on the first absent one, so every
 * field of a returned binding is non-null.
 */
package com.ralmelor.familydaily.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.calendar.R;

public final class ViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final View circle;

  @NonNull
  public final View line;

  @NonNull
  public final TextView viewItemTextview;

  private ViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cc,
      @NonNull View circle, @NonNull View line, @NonNull TextView viewItemTextview) {
    this.rootView = rootView;
    this.cc = cc;
    this.circle = circle;
    this.line = line;
    this.viewItemTextview = viewItemTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cc is the root view itself cast to ConstraintLayout, so cc and getRoot() return the same
      // object. A root of any other type fails here with ClassCastException before any child is
      // checked.
      ConstraintLayout cc = (ConstraintLayout) rootView;

      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.view_item_textview;
      // This view is checked last. If circle is also missing, the exception names circle instead
      // of this view.
      TextView viewItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTextview == null) {
        break missingId;
      }

      return new ViewItemBinding((ConstraintLayout) rootView, cc, circle, line, viewItemTextview);
    }
    // id was set just before the lookup that failed, so getResourceName turns it into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
