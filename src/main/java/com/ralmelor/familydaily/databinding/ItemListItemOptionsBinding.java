/*
 * Binds the item_list_item_options layout, whose LinearLayout root holds two ExpandableOptionView
 * rows, two RecyclerViews, a LinearLayout and a TextView. Callers either use one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind, as the
 * skeleton item binding does for its options child. bind looks up each required child by ID and
 * throws with the ID of the first one it cannot find, so every public field of a returned instance
 * is non-null.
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

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.ExpandableOptionView;

public final class ItemListItemOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableOptionView assignee;

  @NonNull
  public final RecyclerView assigneesRecyclerView;

  @NonNull
  public final ExpandableOptionView due;

  @NonNull
  public final LinearLayout dueLayout;

  @NonNull
  public final TextView dueTapToSet;

  @NonNull
  public final RecyclerView reminders;

  private ItemListItemOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableOptionView assignee, @NonNull RecyclerView assigneesRecyclerView,
      @NonNull ExpandableOptionView due, @NonNull LinearLayout dueLayout,
      @NonNull TextView dueTapToSet, @NonNull RecyclerView reminders) {
    this.rootView = rootView;
    this.assignee = assignee;
    this.assigneesRecyclerView = assigneesRecyclerView;
    this.due = due;
    this.dueLayout = dueLayout;
    this.dueTapToSet = dueTapToSet;
    this.reminders = reminders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent build layout params from the
    // layout's attributes, while inflate still returns the layout's own root, which bind needs.
    // The view is then attached by hand only when asked.
    View root = inflater.inflate(R.layout.item_list_item_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListItemOptionsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID that was not
    // found. For example, if due and reminders are both missing, the checks stop at due and the
    // message names it.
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

      id = R.id.reminders;
      RecyclerView reminders = ViewBindings.findChildViewById(rootView, id);
      if (reminders == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException, after all lookups have succeeded.
      return new ItemListItemOptionsBinding((LinearLayout) rootView, assignee, assigneesRecyclerView,
          due, dueLayout, dueTapToSet, reminders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
