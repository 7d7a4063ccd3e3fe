/*
 * Binds the fragment_year layout, a FrameLayout root holding one YearView, to a small holder
 * object. The inflate methods create the tree from the layout resource, and bind looks up the
 * YearView once and stores it. Callers then use yearview directly and do no further lookups.
 */
package com.ralmelor.familydaily.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.calendar.R;
import com.ralmelor.familydaily.calendar.google_calendar.YearView;

public final class FragmentYearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YearView yearview;

  private FragmentYearBinding(@NonNull FrameLayout rootView, @NonNull YearView yearview) {
    this.rootView = rootView;
    this.yearview = yearview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false applies the parent's layout parameters
    // without attaching. Adding is then done here only when asked.
    View root = inflater.inflate(R.layout.fragment_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.yearview;
      YearView yearview = ViewBindings.findChildViewById(rootView, id);
      if (yearview == null) {
        break missingId;
      }

      return new FragmentYearBinding((FrameLayout) rootView, yearview);
    }
    // getResourceName gives the full package:id/entry name of the id, so the message names the
    // missing view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
