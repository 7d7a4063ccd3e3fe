/*
 * Binds the family single-day calendar layout. It holds one all-day event list, a CalendarView, a
 * DateView header, a divider and a ScrollView under a LinearLayout root. inflate creates the view
 * hierarchy from its layout resource and delegates to bind. bind finds each of the five children
 * by id and builds the instance only when none is missing.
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
 * The fields mirror the five child ids that bind looks up. Because they are final and non-null,
 * callers can use them without checks once they hold a binding.
 */
public final class FragmentCalendarViewDayFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allDayEvents;

  @NonNull
  public final CalendarView calendarDay;

  @NonNull
  public final DateView date;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ScrollView scrollView;

  private FragmentCalendarViewDayFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allDayEvents, @NonNull CalendarView calendarDay,
      @NonNull DateView date, @NonNull View headerDivider, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.allDayEvents = allDayEvents;
    this.calendarDay = calendarDay;
    this.date = date;
    this.headerDivider = headerDivider;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarViewDayFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarViewDayFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. The
    // optional attach happens next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_view_day_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarViewDayFamilyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup jumps past the return. At that point id names the first child, in lookup
    // order, that the layout lacks.
    missingId: {
      id = R.id.all_day_events;
      RecyclerView allDayEvents = ViewBindings.findChildViewById(rootView, id);
      if (allDayEvents == null) {
        break missingId;
      }

      id = R.id.calendar_day;
      CalendarView calendarDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay == null) {
        break missingId;
      }

      id = R.id.date;
      DateView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      // Reaching here means all five lookups succeeded. The root must be a LinearLayout for this
      // cast to pass.
      return new FragmentCalendarViewDayFamilyBinding((LinearLayout) rootView, allDayEvents,
          calendarDay, date, headerDivider, scrollView);
    }
    // The message carries the resource name of the first missing id, for example the name of
    // calendar_day if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
