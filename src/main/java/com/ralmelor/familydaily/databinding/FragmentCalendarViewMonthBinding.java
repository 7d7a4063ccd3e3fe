/*
 * Binds the month calendar layout, whose LinearLayout root holds two RecyclerViews: one for days
 * and one for the week. inflate builds the hierarchy and calls bind, which finds both lists by id
 * before the instance is created.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

/**
 * The two list fields are final and set only once all lookups in bind have succeeded.
 */
public final class FragmentCalendarViewMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView days;

  @NonNull
  public final RecyclerView week;

  private FragmentCalendarViewMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView days, @NonNull RecyclerView week) {
    this.rootView = rootView;
    this.days = days;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarViewMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarViewMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done manually after inflation, so the inflated root, not the parent, is
    // passed to bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_view_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarViewMonthBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // days is looked up before week, so a layout missing both reports days.
    missingId: {
      id = R.id.days;
      RecyclerView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.week;
      RecyclerView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Both lists were found. The cast still requires the root to be a LinearLayout.
      return new FragmentCalendarViewMonthBinding((LinearLayout) rootView, days, week);
    }
    // The missing id is reported by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
