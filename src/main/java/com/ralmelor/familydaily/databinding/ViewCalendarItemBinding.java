/*
 * Binds the calendar item layout, whose MaterialCardView root holds a RecyclerView of assignees, a
 * count text, an event name text and an icon. inflate creates the view tree, optionally adds it to
 * a parent, and calls bind. bind resolves all four children by ID and returns an instance only
 * when each one exists. The assignees field is the RecyclerView itself, and no adapter is attached
 * to it here.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmelor.familydaily.R;

public final class ViewCalendarItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView assignees;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView icon;

  private ViewCalendarItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView assignees, @NonNull TextView count, @NonNull TextView eventName,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.assignees = assignees;
    this.count = count;
    this.eventName = eventName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout parameters; adding to it happens below
    // so that bind always receives the card itself.
    View root = inflater.inflate(R.layout.view_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order assignees, count, event_name, icon; the first missing one breaks
    // out with id still set to its value.
    missingId: {
      id = R.id.assignees;
      RecyclerView assignees = ViewBindings.findChildViewById(rootView, id);
      if (assignees == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a MaterialCardView fails with
      // ClassCastException instead of the missing-view error.
      return new ViewCalendarItemBinding((MaterialCardView) rootView, assignees, count, eventName,
          icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
