/*
 * Holds typed references to the five views with ids inside the list details options preview
 * layout, whose root is a ConstraintLayout. inflate builds the layout and passes its root to bind,
 * which looks up each view once by id and either returns an instance holding them or throws naming
 * the first id that is absent. The Flow helper is held like any other view.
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

public final class IncludeListDetailsOptionsPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assignees;

  /**
   * A ConstraintLayout Flow positions the views it references, so changing which views it
   * references or their visibility changes how its referenced views are arranged.
   */
  @NonNull
  public final Flow assigneesWithDueFlow;

  @NonNull
  public final RecyclerView attachmentsPreview;

  /**
   * Typed TextView here, though the expanded binding holds an ExpandableOptionView for the same
   * R.id.due constant; the type follows this layout alone.
   */
  @NonNull
  public final TextView due;

  @NonNull
  public final TextView note;

  /**
   * Private, so instances come only from bind, after all five lookups have returned non-null
   * views.
   */
  private IncludeListDetailsOptionsPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assignees, @NonNull Flow assigneesWithDueFlow,
      @NonNull RecyclerView attachmentsPreview, @NonNull TextView due, @NonNull TextView note) {
    this.rootView = rootView;
    this.assignees = assignees;
    this.assigneesWithDueFlow = assigneesWithDueFlow;
    this.attachmentsPreview = attachmentsPreview;
    this.due = due;
    this.note = note;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListDetailsOptionsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListDetailsOptionsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is returned; parent only supplies layout params,
    // and it must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_list_details_options_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListDetailsOptionsPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks to the throw below, skipping the constructor while id still
    // holds the missing id.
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

      id = R.id.attachments_preview;
      RecyclerView attachmentsPreview = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPreview == null) {
        break missingId;
      }

      id = R.id.due;
      TextView due = ViewBindings.findChildViewById(rootView, id);
      if (due == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here after
      // every lookup has succeeded.
      return new IncludeListDetailsOptionsPreviewBinding((ConstraintLayout) rootView, assignees,
          assigneesWithDueFlow, attachmentsPreview, due, note);
    }
    // Example: if assignees is found but assignees_with_due_flow is not, the search stops there
    // and the message ends with the resource name of R.id.assignees_with_due_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
