/*
 * Holds typed references to the eleven views with ids inside the expanded list details options
 * layout, whose root is a ScrollView rather than a LinearLayout. inflate builds the layout and
 * passes its root to bind, which looks up each view once by id in a fixed order. If every lookup
 * succeeds, the views go into public final fields; otherwise it throws naming the first id it
 * could not find. getRoot returns the ScrollView, so callers attach or scroll the whole block
 * through it.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.ExpandableOptionView;

public final class IncludeListDetailsOptionsExpandedBinding implements ViewBinding {
  /**
   * A ScrollView holds at most one direct child, so every field below lies inside that child; the
   * lookups in bind search all descendants to reach them.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpandableOptionView assignee;

  @NonNull
  public final RecyclerView assigneesRecyclerView;

  @NonNull
  public final ExpandableOptionView attachments;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final ExpandableOptionView due;

  @NonNull
  public final LinearLayout dueLayout;

  @NonNull
  public final TextView dueTapToSet;

  @NonNull
  public final ExpandableOptionView endRepeat;

  @NonNull
  public final ExpandableOptionView note;

  @NonNull
  public final RecyclerView reminders;

  @NonNull
  public final ExpandableOptionView repeat;

  /**
   * Private, so instances come only from bind, after all eleven lookups have returned non-null
   * views.
   */
  private IncludeListDetailsOptionsExpandedBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableOptionView assignee, @NonNull RecyclerView assigneesRecyclerView,
      @NonNull ExpandableOptionView attachments, @NonNull RecyclerView attachmentsRecyclerView,
      @NonNull ExpandableOptionView due, @NonNull LinearLayout dueLayout,
      @NonNull TextView dueTapToSet, @NonNull ExpandableOptionView endRepeat,
      @NonNull ExpandableOptionView note, @NonNull RecyclerView reminders,
      @NonNull ExpandableOptionView repeat) {
    this.rootView = rootView;
    this.assignee = assignee;
    this.assigneesRecyclerView = assigneesRecyclerView;
    this.attachments = attachments;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.due = due;
    this.dueLayout = dueLayout;
    this.dueTapToSet = dueTapToSet;
    this.endRepeat = endRepeat;
    this.note = note;
    this.reminders = reminders;
    this.repeat = repeat;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListDetailsOptionsExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is attached nowhere until
    // the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListDetailsOptionsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ScrollView itself is returned; parent only supplies layout
    // params, and it must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_list_details_options_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListDetailsOptionsExpandedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw after this block, so later ids are never searched and id
    // keeps the one that failed.
    missingId: {
      id = R.id.assignee;
      // The generic result is cast on assignment, so a view with this id but of another class
      // throws ClassCastException instead of being reported as missing.
      ExpandableOptionView assignee = ViewBindings.findChildViewById(rootView, id);
      if (assignee == null) {
        break missingId;
      }

      id = R.id.assignees_recycler_view;
      RecyclerView assigneesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assigneesRecyclerView == null) {
        break missingId;
      }

      id = R.id.attachments;
      ExpandableOptionView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.attachments_recycler_view;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.due;
      // R.id.due is the same id constant that the list preview binding types as TextView; each
      // binding's field type follows its own layout, so the two views are not interchangeable.
      ExpandableOptionView due = ViewBindings.findChildViewById(rootView, id);
      if (due == null) {
        break missingId;
      }

      id = R.id.due_layout;
      LinearLayout dueLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueLayout == null) {
        break missingId;
      }

      id = R.id.due_tap_to_set;
      TextView dueTapToSet = ViewBindings.findChildViewById(rootView, id);
      if (dueTapToSet == null) {
        break missingId;
      }

      id = R.id.end_repeat;
      ExpandableOptionView endRepeat = ViewBindings.findChildViewById(rootView, id);
      if (endRepeat == null) {
        break missingId;
      }

      id = R.id.note;
      ExpandableOptionView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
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

      // Here the root must be a ScrollView; any other class throws ClassCastException after all
      // lookups have succeeded.
      return new IncludeListDetailsOptionsExpandedBinding((ScrollView) rootView, assignee,
          assigneesRecyclerView, attachments, attachmentsRecyclerView, due, dueLayout, dueTapToSet,
          endRepeat, note, reminders, repeat);
    }
    // Example: if assignee through due_tap_to_set are found but end_repeat is not, the message
    // ends with the resource name of R.id.end_repeat, in the form package:id/end_repeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
