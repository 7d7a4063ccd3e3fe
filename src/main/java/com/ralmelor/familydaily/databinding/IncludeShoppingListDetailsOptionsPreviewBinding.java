/*
 * Binds the shopping-list details options preview layout, rooted at a ConstraintLayout, to five
 * children found by id: a RecyclerView, a Flow helper and three TextViews. inflate creates the
 * tree and passes its root to bind, which either returns a complete binding or throws, naming the
 * first id it could not find.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class IncludeShoppingListDetailsOptionsPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assignees;

  /**
   * A Flow is a constraint helper rather than a drawn widget, but it is still a View with an id in
   * the layout, so it is found the same way as the other children.
   */
  @NonNull
  public final Flow assigneesWithDueFlow;

  @NonNull
  public final TextView due;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView note;

  private IncludeShoppingListDetailsOptionsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assignees, @NonNull Flow assigneesWithDueFlow, @NonNull TextView due,
      @NonNull TextView location, @NonNull TextView note) {
    this.rootView = rootView;
    this.assignees = assignees;
    this.assigneesWithDueFlow = assigneesWithDueFlow;
    this.due = due;
    this.location = location;
    this.note = note;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShoppingListDetailsOptionsPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShoppingListDetailsOptionsPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; addView below does the
    // attaching, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.include_shopping_list_details_options_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShoppingListDetailsOptionsPreviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; after a break it still holds the id that failed, which the code
    // after the block turns into a name.
    int id;
    missingId: {
      id = R.id.assignees;
      RecyclerView assignees = ViewBindings.findChildViewById(rootView, id);
      if (assignees == null) {
        break missingId;
      }

      id = R.id.assignees_with_due_flow;
      Flow assigneesWithDueFlow = ViewBindings.findChildViewById(rootView, id);
      if (assigneesWithDueFlow == null) {
        break missingId;
      }

      id = R.id.due;
      TextView due = ViewBindings.findChildViewById(rootView, id);
      if (due == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // All five lookups returned non-null by this point; only the root cast can still fail, with
      // ClassCastException if the root is not a ConstraintLayout.
      return new IncludeShoppingListDetailsOptionsPreviewBinding((ConstraintLayout) rootView,
          assignees, assigneesWithDueFlow, due, location, note);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
