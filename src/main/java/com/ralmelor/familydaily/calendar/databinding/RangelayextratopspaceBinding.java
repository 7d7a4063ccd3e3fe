/*
 * Wraps the rangelayextratopspace layout, giving typed access to its ConstraintLayout root and the
 * TextView found under view_range_textview. The inflate overloads create the tree and delegate to
 * bind. bind either returns a complete binding or throws a NullPointerException naming the missing
 * id.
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

public final class RangelayextratopspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewRangeTextview;

  private RangelayextratopspaceBinding(@NonNull ConstraintLayout rootView,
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
  public static RangelayextratopspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangelayextratopspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false sizes the root for that parent. The explicit
    // addView below then attaches it only when requested.
    View root = inflater.inflate(R.layout.rangelayextratopspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangelayextratopspaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.view_range_textview;
      TextView viewRangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeTextview == null) {
        break missingId;
      }

      // Reaching this return means the lookup succeeded. The root must be a ConstraintLayout for
      // the cast.
      return new RangelayextratopspaceBinding((ConstraintLayout) rootView, viewRangeTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
