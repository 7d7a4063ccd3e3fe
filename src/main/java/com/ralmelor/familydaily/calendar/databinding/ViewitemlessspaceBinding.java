/*
 * Binds the viewitemlessspace layout, which has the same circle, line and TextView children as
 * view_item but no separate field for the root apart from getRoot(). inflate creates the views and
 * goes through bind. bind finds each child by id and throws if one is absent, so a returned
 * binding has no null fields.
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

public final class ViewitemlessspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circle;

  @NonNull
  public final View line;

  @NonNull
  public final TextView viewItemTextview;

  private ViewitemlessspaceBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull View line, @NonNull TextView viewItemTextview) {
    this.rootView = rootView;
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
  public static ViewitemlessspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewitemlessspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // without being added to it. The addView below does the attaching, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.viewitemlessspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewitemlessspaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      TextView viewItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewItemTextview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups pass. A root of any
      // other type throws ClassCastException here, not the missing-view error.
      return new ViewitemlessspaceBinding((ConstraintLayout) rootView, circle, line,
          viewItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
