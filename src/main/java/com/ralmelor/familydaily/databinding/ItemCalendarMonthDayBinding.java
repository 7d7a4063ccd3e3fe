/*
 * Binds a MaterialCardView month cell holding a LinearLayout content, a day TextView, an events
 * RecyclerView and a plus TextView. inflate builds the cell from item_calendar_month_day, using
 * the given parent for layout parameters, and hands it to bind, which looks up all four children
 * by id before wrapping them. Any absent child stops construction with an exception naming its
 * resource.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmelor.familydaily.R;

public final class ItemCalendarMonthDayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView day;

  @NonNull
  public final RecyclerView events;

  @NonNull
  public final TextView plus;

  private ItemCalendarMonthDayBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout content, @NonNull TextView day, @NonNull RecyclerView events,
      @NonNull TextView plus) {
    this.rootView = rootView;
    this.content = content;
    this.day = day;
    this.events = events;
    this.plus = plus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching under the caller's control;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_month_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run content, day, events, plus; for example, if both day and plus are absent, id is
    // R.id.day at the break and only day is reported.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.events;
      // Only the view reference is bound here; nothing in this binding sets an adapter or layout
      // manager on the RecyclerView.
      RecyclerView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // The card type of the root is enforced only by this cast, after all four children have been
      // found.
      return new ItemCalendarMonthDayBinding((MaterialCardView) rootView, content, day, events, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
