/*
 * Gives typed access to the screen listing today's events: a FrameLayout root holding an
 * empty-state TextView and an events RecyclerView. inflate builds the tree from
 * R.layout.fragment_all_events_today and defers to bind. bind returns a binding only when both
 * views are found, and otherwise throws naming the first missing ID.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class FragmentAllEventsTodayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView events;

  private FragmentAllEventsTodayBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull RecyclerView events) {
    this.rootView = rootView;
    this.empty = empty;
    this.events = events;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllEventsTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllEventsTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, and attachToRoot false keeps the returned view
    // as the layout's root, which bind needs. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_events_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllEventsTodayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // This lookup runs only after empty was found. If both views are missing, only empty is
      // named, because its failed lookup ends the block first.
      id = R.id.events;
      RecyclerView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentAllEventsTodayBinding((FrameLayout) rootView, empty, events);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
