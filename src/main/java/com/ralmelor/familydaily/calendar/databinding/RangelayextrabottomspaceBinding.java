/*
 * Turns the rangelayextrabottomspace layout into a binding with a ConstraintLayout root and one
 * TextView under view_range_textview, the same child id as the range layout. inflate builds the
 * tree and bind resolves the TextView. Instances can only come from bind, since the constructor is
 * private.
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

public final class RangelayextrabottomspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null on a returned binding, because bind throws before
   * construction if the lookup fails.
   */
  @NonNull
  public final TextView viewRangeTextview;

  private RangelayextrabottomspaceBinding(@NonNull ConstraintLayout rootView,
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
  public static RangelayextrabottomspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangelayextrabottomspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent while attaching stays under the caller's control
    // through attachToParent.
    View root = inflater.inflate(R.layout.rangelayextrabottomspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangelayextrabottomspaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.view_range_textview;
      TextView viewRangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeTextview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and a different root type throws.
      return new RangelayextrabottomspaceBinding((ConstraintLayout) rootView, viewRangeTextview);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
