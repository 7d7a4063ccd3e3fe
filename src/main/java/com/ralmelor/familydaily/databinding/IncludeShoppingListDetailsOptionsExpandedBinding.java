/*
 * Binds the expanded shopping-list details options layout, whose root is a ScrollView, to nine
 * typed child references. inflate builds the tree and delegates to bind, which looks up each child
 * by id in a fixed order and stops at the first one it cannot find. The order matters only for the
 * error: when several children are absent, the message names the earliest one in that order, so
 * assignee is named before reminders.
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

public final class IncludeShoppingListDetailsOptionsExpandedBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is private, so callers reach the scroll container only through that
   * accessor.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpandableOptionView assignee;

  @NonNull
  public final RecyclerView assigneesRecyclerView;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final ExpandableOptionView due;

  @NonNull
  public final LinearLayout dueLayout;

  @NonNull
  public final TextView dueTapToSet;

  @NonNull
  public final ExpandableOptionView location;

  @NonNull
  public final ExpandableOptionView note;

  @NonNull
  public final RecyclerView reminders;

  private IncludeShoppingListDetailsOptionsExpandedBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableOptionView assignee, @NonNull RecyclerView assigneesRecyclerView,
      @NonNull RecyclerView attachmentsRecyclerView, @NonNull ExpandableOptionView due,
      @NonNull LinearLayout dueLayout, @NonNull TextView dueTapToSet,
      @NonNull ExpandableOptionView location, @NonNull ExpandableOptionView note,
      @NonNull RecyclerView reminders) {
    this.rootView = rootView;
    this.assignee = assignee;
    this.assigneesRecyclerView = assigneesRecyclerView;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.due = due;
    this.dueLayout = dueLayout;
    this.dueTapToSet = dueTapToSet;
    this.location = location;
    this.note = note;
    this.reminders = reminders;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShoppingListDetailsOptionsExpandedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShoppingListDetailsOptionsExpandedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params from it without attaching; when
    // attaching is requested, the explicit addView below does it.
    View root = inflater.inflate(R.layout.include_shopping_list_details_options_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShoppingListDetailsOptionsExpandedBinding bind(@NonNull View rootView) {
    // Overwritten before each of the nine lookups, so after a break it holds the id of the first
    // view that came back null.
    int id;
    // Every successful path ends in the return inside this block; leaving the block means a break
    // happened, and only the exception code follows.
    missingId: {
      id = R.id.assignee;
      ExpandableOptionView assignee = ViewBindings.findChildViewById(rootView, id);
      if (assignee == null) {
        break missingId;
      }

      id = R.id.assignees_recycler_view;
      RecyclerView assigneesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assigneesRecyclerView == null) {
        break missingId;
      }

      id = R.id.attachments_recycler_view;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.due;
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

      id = R.id.reminders;
      // Last lookup; reaching the return below means all nine children were found, so every
      // constructor argument is non-null.
      RecyclerView reminders = ViewBindings.findChildViewById(rootView, id);
      if (reminders == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ScrollView fails
      // here with ClassCastException.
      return new IncludeShoppingListDetailsOptionsExpandedBinding((ScrollView) rootView, assignee,
          assigneesRecyclerView, attachmentsRecyclerView, due, dueLayout, dueTapToSet, location,
          note, reminders);
    }
    // Example: if assignee and assignees_recycler_view are found but attachments_recycler_view is
    // not, id holds R.id.attachments_recycler_view and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
