/*
 * Wraps the inflated three-day calendar layout and keeps direct references to its children: three
 * all-day event lists, a CalendarView, three DateView headers, a divider and a ScrollView. Callers
 * get an instance from inflate, which inflates the layout resource and passes the new root to
 * bind, or they call bind on a root they already hold. bind resolves each child by id once, so
 * later code reads the public final fields instead of searching the view tree again.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarView;
import com.ralmelor.familydaily.presentation.main.ui.calendar.more.DateView;

/**
 * Each field is final and set only in the private constructor, which only bind calls, after all
 * nine children were found, so a live instance never holds a null child.
 */
public final class FragmentCalendarView3DaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allDayEventsDay1;

  @NonNull
  public final RecyclerView allDayEventsDay2;

  @NonNull
  public final RecyclerView allDayEventsDay3;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final DateView dateOne;

  @NonNull
  public final DateView dateThree;

  @NonNull
  public final DateView dateTwo;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ScrollView scrollView;

  private FragmentCalendarView3DaysBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allDayEventsDay1, @NonNull RecyclerView allDayEventsDay2,
      @NonNull RecyclerView allDayEventsDay3, @NonNull CalendarView calendarView,
      @NonNull DateView dateOne, @NonNull DateView dateThree, @NonNull DateView dateTwo,
      @NonNull View headerDivider, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.allDayEventsDay1 = allDayEventsDay1;
    this.allDayEventsDay2 = allDayEventsDay2;
    this.allDayEventsDay3 = allDayEventsDay3;
    this.calendarView = calendarView;
    this.dateOne = dateOne;
    this.dateThree = dateThree;
    this.dateTwo = dateTwo;
    this.headerDivider = headerDivider;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarView3DaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarView3DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by hand below, which keeps the inflated root in hand for bind. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_calendar_view_3_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarView3DaysBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The labeled block is the single failure exit. A null lookup breaks out with id still holding
    // that lookup's resource id, and only a full set of children reaches the return.
    missingId: {
      id = R.id.all_day_events_day_1;
      RecyclerView allDayEventsDay1 = ViewBindings.findChildViewById(rootView, id);
      if (allDayEventsDay1 == null) {
        break missingId;
      }

      id = R.id.all_day_events_day_2;
      RecyclerView allDayEventsDay2 = ViewBindings.findChildViewById(rootView, id);
      if (allDayEventsDay2 == null) {
        break missingId;
      }

      id = R.id.all_day_events_day_3;
      RecyclerView allDayEventsDay3 = ViewBindings.findChildViewById(rootView, id);
      if (allDayEventsDay3 == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.date_one;
      DateView dateOne = ViewBindings.findChildViewById(rootView, id);
      if (dateOne == null) {
        break missingId;
      }

      id = R.id.date_three;
      DateView dateThree = ViewBindings.findChildViewById(rootView, id);
      if (dateThree == null) {
        break missingId;
      }

      id = R.id.date_two;
      DateView dateTwo = ViewBindings.findChildViewById(rootView, id);
      if (dateTwo == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new FragmentCalendarView3DaysBinding((LinearLayout) rootView, allDayEventsDay1,
          allDayEventsDay2, allDayEventsDay3, calendarView, dateOne, dateThree, dateTwo,
          headerDivider, scrollView);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
