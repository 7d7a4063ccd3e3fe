/*
 * Binds a LinearLayout row holding three CalendarView columns, three DateView headers, a header
 * divider and four vertical dividers. inflate builds the row from item_calendar_3_days and passes
 * it to bind, which looks up every child by id and keeps each in a public final field, so callers
 * reach the views without their own lookups. A binding is built only when all eleven child views
 * are found; otherwise bind throws, naming the first missing id.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarView;
import com.ralmelor.familydaily.presentation.main.ui.calendar.more.DateView;

public final class ItemCalendar3DaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarDay1;

  @NonNull
  public final CalendarView calendarDay2;

  @NonNull
  public final CalendarView calendarDay3;

  /**
   * Fields follow alphabetical order by name, which puts dateThree before dateTwo; the constructor
   * parameters keep that order, so swapping the two DateView arguments would not be caught by the
   * types.
   */
  @NonNull
  public final DateView dateOne;

  @NonNull
  public final DateView dateThree;

  @NonNull
  public final DateView dateTwo;

  @NonNull
  public final View headerDivider;

  /**
   * Four dividers numbered 0 to 3 sit beside three day columns; every one of them must exist in
   * the layout or bind fails.
   */
  @NonNull
  public final View verticalDivider0;

  @NonNull
  public final View verticalDivider1;

  @NonNull
  public final View verticalDivider2;

  @NonNull
  public final View verticalDivider3;

  private ItemCalendar3DaysBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarDay1, @NonNull CalendarView calendarDay2,
      @NonNull CalendarView calendarDay3, @NonNull DateView dateOne, @NonNull DateView dateThree,
      @NonNull DateView dateTwo, @NonNull View headerDivider, @NonNull View verticalDivider0,
      @NonNull View verticalDivider1, @NonNull View verticalDivider2,
      @NonNull View verticalDivider3) {
    this.rootView = rootView;
    this.calendarDay1 = calendarDay1;
    this.calendarDay2 = calendarDay2;
    this.calendarDay3 = calendarDay3;
    this.dateOne = dateOne;
    this.dateThree = dateThree;
    this.dateTwo = dateTwo;
    this.headerDivider = headerDivider;
    this.verticalDivider0 = verticalDivider0;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
    this.verticalDivider3 = verticalDivider3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendar3DaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendar3DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; adding to it happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_3_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendar3DaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break carries exactly the id that failed, and
    // checks run in field order, so with several views missing the first one listed is reported.
    // Example: if only vertical_divider_2 is absent, the first nine lookups pass, id holds
    // R.id.vertical_divider_2 at the break, and the message names that resource.
    missingId: {
      id = R.id.calendar_day_1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id; that null is the only sign of a missing
      // view.
      CalendarView calendarDay1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay1 == null) {
        break missingId;
      }

      id = R.id.calendar_day_2;
      CalendarView calendarDay2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay2 == null) {
        break missingId;
      }

      id = R.id.calendar_day_3;
      CalendarView calendarDay3 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay3 == null) {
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

      id = R.id.vertical_divider_0;
      View verticalDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider0 == null) {
        break missingId;
      }

      id = R.id.vertical_divider_1;
      View verticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.vertical_divider_2;
      View verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      id = R.id.vertical_divider_3;
      View verticalDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider3 == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every child is found, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ItemCalendar3DaysBinding((LinearLayout) rootView, calendarDay1, calendarDay2,
          calendarDay3, dateOne, dateThree, dateTwo, headerDivider, verticalDivider0,
          verticalDivider1, verticalDivider2, verticalDivider3);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message; the exception type is NullPointerException although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
