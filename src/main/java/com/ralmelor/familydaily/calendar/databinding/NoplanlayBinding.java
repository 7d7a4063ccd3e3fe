/*
 * Wraps the noplanlay layout and exposes its ConstraintLayout root plus one TextView,
 * viewNoplanTextview. inflate produces the tree and bind finds the TextView by id. The binding is
 * returned only when that lookup succeeds.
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

public final class NoplanlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camel-case form of the layout id view_noplan_textview, which bind looks
   * up.
   */
  @NonNull
  public final TextView viewNoplanTextview;

  private NoplanlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewNoplanTextview) {
    this.rootView = rootView;
    this.viewNoplanTextview = viewNoplanTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoplanlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoplanlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching is handled separately just below.
    View root = inflater.inflate(R.layout.noplanlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoplanlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.view_noplan_textview;
      TextView viewNoplanTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewNoplanTextview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws if the layout root is of another type.
      return new NoplanlayBinding((ConstraintLayout) rootView, viewNoplanTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
