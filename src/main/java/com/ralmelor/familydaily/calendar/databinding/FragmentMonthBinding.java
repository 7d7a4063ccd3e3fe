/*
 * Turns the fragment_month layout into a binding that holds its RelativeLayout root and the
 * JCalendarMonthView inside it. Either inflate overload creates the view tree and hands it to
 * bind. bind finds the child by id and either returns a complete binding or throws, so a returned
 * binding never holds a null child.
 */
package com.ralmelor.familydaily.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.calendar.R;
import com.ralmelor.familydaily.calendar.google_calendar.JCalendarMonthView;

public final class FragmentMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JCalendarMonthView jcalendarmonthview;

  private FragmentMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull JCalendarMonthView jcalendarmonthview) {
    this.rootView = rootView;
    this.jcalendarmonthview = jcalendarmonthview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.jcalendarmonthview;
      // findChildViewById returns null when no descendant has this id. A view with the id but of
      // another class fails the cast at this assignment instead.
      JCalendarMonthView jcalendarmonthview = ViewBindings.findChildViewById(rootView, id);
      if (jcalendarmonthview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, otherwise the cast throws.
      return new FragmentMonthBinding((RelativeLayout) rootView, jcalendarmonthview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
