/*
 * Binds the seven-day week calendar layout. It keeps references to seven all-day event lists, a
 * CalendarView, seven DateView headers, a divider and a ScrollView, all under a LinearLayout root.
 * inflate creates the hierarchy from the week layout resource and hands it to bind. bind resolves
 * all seventeen children by id and constructs the binding only when every lookup succeeds.
 * Otherwise it raises an exception naming the first missing id.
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
 * Fields are declared in id-name order, not in day order: the date headers run dateFive, dateFour,
 * dateOne, dateSeven, dateSix, dateThree, dateTwo. Code that treats the days as a sequence has to
 * pick them by name rather than by declaration order.
 */
public final class FragmentCalendarViewWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allDayEventsDay1;

  @NonNull
  public final RecyclerView allDayEventsDay2;

  @NonNull
  public final RecyclerView allDayEventsDay3;

  @NonNull
  public final RecyclerView allDayEventsDay4;

  @NonNull
  public final RecyclerView allDayEventsDay5;

  @NonNull
  public final RecyclerView allDayEventsDay6;

  @NonNull
  public final RecyclerView allDayEventsDay7;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final DateView dateFive;

  @NonNull
  public final DateView dateFour;

  @NonNull
  public final DateView dateOne;

  @NonNull
  public final DateView dateSeven;

  @NonNull
  public final DateView dateSix;

  @NonNull
  public final DateView dateThree;

  @NonNull
  public final DateView dateTwo;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The parameter order matches the field order and the argument order in bind. With seventeen
   * positional arguments, several of the same type, swapping two DateView or RecyclerView
   * arguments would compile but wire the wrong view to a field.
   */
  private FragmentCalendarViewWeekBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allDayEventsDay1, @NonNull RecyclerView allDayEventsDay2,
      @NonNull RecyclerView allDayEventsDay3, @NonNull RecyclerView allDayEventsDay4,
      @NonNull RecyclerView allDayEventsDay5, @NonNull RecyclerView allDayEventsDay6,
      @NonNull RecyclerView allDayEventsDay7, @NonNull CalendarView calendarView,
      @NonNull DateView dateFive, @NonNull DateView dateFour, @NonNull DateView dateOne,
      @NonNull DateView dateSeven, @NonNull DateView dateSix, @NonNull DateView dateThree,
      @NonNull DateView dateTwo, @NonNull View headerDivider, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.allDayEventsDay1 = allDayEventsDay1;
    this.allDayEventsDay2 = allDayEventsDay2;
    this.allDayEventsDay3 = allDayEventsDay3;
    this.allDayEventsDay4 = allDayEventsDay4;
    this.allDayEventsDay5 = allDayEventsDay5;
    this.allDayEventsDay6 = allDayEventsDay6;
    this.allDayEventsDay7 = allDayEventsDay7;
    this.calendarView = calendarView;
    this.dateFive = dateFive;
    this.dateFour = dateFour;
    this.dateOne = dateOne;
    this.dateSeven = dateSeven;
    this.dateSix = dateSix;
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
  public static FragmentCalendarViewWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarViewWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value the layout root for bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_calendar_view_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarViewWeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Lookups follow the same name order as the fields. For example, if both date_one and
    // date_five were missing, date_five would be reported, because it is checked first.
    missingId: {
      // The seven all-day lists are checked first, day 1 through day 7. A missing list therefore
      // takes precedence over any missing header in the error message.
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

      id = R.id.all_day_events_day_4;
      RecyclerView allDayEventsDay4 = ViewBindings.findChildViewById(rootView, id);
      if (allDayEventsDay4 == null) {
        break missingId;
      }

      id = R.id.all_day_events_day_5;
      RecyclerView allDayEventsDay5 = ViewBindings.findChildViewById(rootView, id);
      if (allDayEventsDay5 == null) {
        break missingId;
      }

      id = R.id.all_day_events_day_6;
      RecyclerView allDayEventsDay6 = ViewBindings.findChildViewById(rootView, id);
      if (allDayEventsDay6 == null) {
        break missingId;
      }

      id = R.id.all_day_events_day_7;
      RecyclerView allDayEventsDay7 = ViewBindings.findChildViewById(rootView, id);
      if (allDayEventsDay7 == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The date headers are checked in alphabetical order of their id names (five, four, one,
      // seven, six, three, two), not in calendar order.
      id = R.id.date_five;
      DateView dateFive = ViewBindings.findChildViewById(rootView, id);
      if (dateFive == null) {
        break missingId;
      }

      id = R.id.date_four;
      DateView dateFour = ViewBindings.findChildViewById(rootView, id);
      if (dateFour == null) {
        break missingId;
      }

      id = R.id.date_one;
      DateView dateOne = ViewBindings.findChildViewById(rootView, id);
      if (dateOne == null) {
        break missingId;
      }

      id = R.id.date_seven;
      DateView dateSeven = ViewBindings.findChildViewById(rootView, id);
      if (dateSeven == null) {
        break missingId;
      }

      id = R.id.date_six;
      DateView dateSix = ViewBindings.findChildViewById(rootView, id);
      if (dateSix == null) {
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

      // Only reached when all seventeen lookups returned views. The root must also be a
      // LinearLayout, or this cast throws ClassCastException.
      return new FragmentCalendarViewWeekBinding((LinearLayout) rootView, allDayEventsDay1,
          allDayEventsDay2, allDayEventsDay3, allDayEventsDay4, allDayEventsDay5,
          allDayEventsDay6, allDayEventsDay7, calendarView, dateFive, dateFour, dateOne, dateSeven,
          dateSix, dateThree, dateTwo, headerDivider, scrollView);
    }
    // getResourceName converts the last attempted id, which is the one that failed, into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
