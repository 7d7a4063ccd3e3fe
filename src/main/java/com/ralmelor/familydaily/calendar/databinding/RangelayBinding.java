/*
 * Holds the rangelay layout's ConstraintLayout root and its TextView viewRangeTextview. Inflation
 * goes through bind, which looks up the child by the id view_range_textview and fails fast with
 * that id's name if it is absent.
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

public final class RangelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewRangeTextview;

  private RangelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewRangeTextview) {
    this.rootView = rootView;
    this.viewRangeTextview = viewRangeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created against the parent but not attached, so the parent's layout parameters
    // apply. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.rangelay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangelayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.view_range_textview;
      // Assigning the generic result to TextView casts it, so a view with this id of another class
      // throws ClassCastException here rather than returning null.
      TextView viewRangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeTextview == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new RangelayBinding((ConstraintLayout) rootView, viewRangeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
