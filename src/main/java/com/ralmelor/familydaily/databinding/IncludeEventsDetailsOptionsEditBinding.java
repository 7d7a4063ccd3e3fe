/*
 * Holds typed references to the fourteen views with ids inside the event options edit layout,
 * whose root is a LinearLayout. The two inflate overloads build that layout and pass its root to
 * bind. bind looks up every view by id once, in a fixed order, and either returns an instance
 * holding all of them or throws. Callers then read the public final fields instead of searching
 * the hierarchy themselves, and getRoot hands back the root so it can be placed in a view
 * hierarchy.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.ExpandableOptionView;

public final class IncludeEventsDetailsOptionsEditBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat allDay;

  @NonNull
  public final ExpandableOptionView endRepeat;

  @NonNull
  public final LinearLayout ends;

  @NonNull
  public final Button endsDay;

  @NonNull
  public final Button endsTime;

  @NonNull
  public final ExpandableOptionView location;

  @NonNull
  public final ExpandableOptionView note;

  @NonNull
  public final ExpandableOptionView people;

  @NonNull
  public final RecyclerView peopleRecyclerView;

  @NonNull
  public final RecyclerView reminders;

  @NonNull
  public final ExpandableOptionView repeat;

  @NonNull
  public final LinearLayout starts;

  /**
   * Unlike endsDay, endsTime and startsTime, which are typed Button, this field is a
   * MaterialButton, so the layout's starts_day view must be that class or a subclass of it.
   */
  @NonNull
  public final MaterialButton startsDay;

  @NonNull
  public final Button startsTime;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned a non-null view.
   */
  private IncludeEventsDetailsOptionsEditBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat allDay, @NonNull ExpandableOptionView endRepeat,
      @NonNull LinearLayout ends, @NonNull Button endsDay, @NonNull Button endsTime,
      @NonNull ExpandableOptionView location, @NonNull ExpandableOptionView note,
      @NonNull ExpandableOptionView people, @NonNull RecyclerView peopleRecyclerView,
      @NonNull RecyclerView reminders, @NonNull ExpandableOptionView repeat,
      @NonNull LinearLayout starts, @NonNull MaterialButton startsDay,
      @NonNull Button startsTime) {
    this.rootView = rootView;
    this.allDay = allDay;
    this.endRepeat = endRepeat;
    this.ends = ends;
    this.endsDay = endsDay;
    this.endsTime = endsTime;
    this.location = location;
    this.note = note;
    this.people = people;
    this.peopleRecyclerView = peopleRecyclerView;
    this.reminders = reminders;
    this.repeat = repeat;
    this.starts = starts;
    this.startsDay = startsDay;
    this.startsTime = startsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEventsDetailsOptionsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEventsDetailsOptionsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // layout params and returns the root itself rather than parent. When attachToParent is true,
    // parent must not be null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.include_events_details_options_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEventsDetailsOptionsEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block straight to the throw below and skips the
    // constructor, so id still holds the id that was not found.
    missingId: {
      id = R.id.all_day;
      // findChildViewById searches the root's descendants, and its generic result is cast on
      // assignment, so a view with this id but of another class throws ClassCastException here
      // instead of being reported as missing.
      SwitchCompat allDay = ViewBindings.findChildViewById(rootView, id);
      if (allDay == null) {
        break missingId;
      }

      id = R.id.end_repeat;
      ExpandableOptionView endRepeat = ViewBindings.findChildViewById(rootView, id);
      if (endRepeat == null) {
        break missingId;
      }

      id = R.id.ends;
      LinearLayout ends = ViewBindings.findChildViewById(rootView, id);
      if (ends == null) {
        break missingId;
      }

      id = R.id.ends_day;
      Button endsDay = ViewBindings.findChildViewById(rootView, id);
      if (endsDay == null) {
        break missingId;
      }

      id = R.id.ends_time;
      Button endsTime = ViewBindings.findChildViewById(rootView, id);
      if (endsTime == null) {
        break missingId;
      }

      id = R.id.location;
      ExpandableOptionView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.note;
      ExpandableOptionView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.people;
      ExpandableOptionView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.people_recycler_view;
      RecyclerView peopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (peopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.reminders;
      RecyclerView reminders = ViewBindings.findChildViewById(rootView, id);
      if (reminders == null) {
        break missingId;
      }

      id = R.id.repeat;
      ExpandableOptionView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.starts;
      LinearLayout starts = ViewBindings.findChildViewById(rootView, id);
      if (starts == null) {
        break missingId;
      }

      id = R.id.starts_day;
      MaterialButton startsDay = ViewBindings.findChildViewById(rootView, id);
      if (startsDay == null) {
        break missingId;
      }

      id = R.id.starts_time;
      Button startsTime = ViewBindings.findChildViewById(rootView, id);
      if (startsTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other class throws ClassCastException here,
      // even though every lookup before it succeeded.
      return new IncludeEventsDetailsOptionsEditBinding((LinearLayout) rootView, allDay, endRepeat,
          ends, endsDay, endsTime, location, note, people, peopleRecyclerView, reminders, repeat,
          starts, startsDay, startsTime);
    }
    // Example: if all_day through location are found but note is not, id holds R.id.note, and the
    // message ends with its full resource name in the form package:id/note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
