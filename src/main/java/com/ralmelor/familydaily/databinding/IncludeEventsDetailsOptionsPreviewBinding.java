/*
 * Holds typed references to the twelve views with ids inside the event options preview layout,
 * whose root is a LinearLayout. inflate builds the layout and passes its root to bind. bind
 * resolves every id once, in a fixed order, and either returns an instance holding all of them or
 * throws naming the first id that is absent. The two ConstraintLayout Group fields are looked up
 * and held like ordinary views.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.ExpandableOptionView;

public final class IncludeEventsDetailsOptionsPreviewBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableOptionView endRepeat;

  @NonNull
  public final ExpandableOptionView location;

  @NonNull
  public final ExpandableOptionView note;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing it can
   * show or hide more than the group view itself.
   */
  @NonNull
  public final Group optionalGroup;

  @NonNull
  public final ExpandableOptionView people;

  @NonNull
  public final RecyclerView peopleOptional;

  @NonNull
  public final TextView peopleOptionalTitle;

  @NonNull
  public final RecyclerView peopleRequired;

  @NonNull
  public final TextView peopleRequiredTitle;

  @NonNull
  public final RecyclerView reminders;

  @NonNull
  public final ExpandableOptionView repeat;

  /**
   * Like optionalGroup, this Group's visibility carries over to every view it references.
   */
  @NonNull
  public final Group requiredGroup;

  /**
   * Private, so instances come only from bind, after all twelve lookups have returned non-null
   * views.
   */
  private IncludeEventsDetailsOptionsPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableOptionView endRepeat, @NonNull ExpandableOptionView location,
      @NonNull ExpandableOptionView note, @NonNull Group optionalGroup,
      @NonNull ExpandableOptionView people, @NonNull RecyclerView peopleOptional,
      @NonNull TextView peopleOptionalTitle, @NonNull RecyclerView peopleRequired,
      @NonNull TextView peopleRequiredTitle, @NonNull RecyclerView reminders,
      @NonNull ExpandableOptionView repeat, @NonNull Group requiredGroup) {
    this.rootView = rootView;
    this.endRepeat = endRepeat;
    this.location = location;
    this.note = note;
    this.optionalGroup = optionalGroup;
    this.people = people;
    this.peopleOptional = peopleOptional;
    this.peopleOptionalTitle = peopleOptionalTitle;
    this.peopleRequired = peopleRequired;
    this.peopleRequiredTitle = peopleRequiredTitle;
    this.reminders = reminders;
    this.repeat = repeat;
    this.requiredGroup = requiredGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEventsDetailsOptionsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEventsDetailsOptionsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root itself; parent only supplies
    // layout params. parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_events_details_options_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEventsDetailsOptionsPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks to the throw after this block, so later ids are
    // never searched and id names the one that failed.
    missingId: {
      id = R.id.end_repeat;
      ExpandableOptionView endRepeat = ViewBindings.findChildViewById(rootView, id);
      if (endRepeat == null) {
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

      id = R.id.optional_group;
      // A Group is found like any other view; its generic result is cast on assignment, so a view
      // with this id but of another class throws ClassCastException rather than counting as
      // missing.
      Group optionalGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionalGroup == null) {
        break missingId;
      }

      id = R.id.people;
      ExpandableOptionView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.people_optional;
      RecyclerView peopleOptional = ViewBindings.findChildViewById(rootView, id);
      if (peopleOptional == null) {
        break missingId;
      }

      id = R.id.people_optional_title;
      TextView peopleOptionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (peopleOptionalTitle == null) {
        break missingId;
      }

      id = R.id.people_required;
      RecyclerView peopleRequired = ViewBindings.findChildViewById(rootView, id);
      if (peopleRequired == null) {
        break missingId;
      }

      id = R.id.people_required_title;
      TextView peopleRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (peopleRequiredTitle == null) {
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

      id = R.id.required_group;
      Group requiredGroup = ViewBindings.findChildViewById(rootView, id);
      if (requiredGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here after all
      // lookups have succeeded.
      return new IncludeEventsDetailsOptionsPreviewBinding((LinearLayout) rootView, endRepeat,
          location, note, optionalGroup, people, peopleOptional, peopleOptionalTitle,
          peopleRequired, peopleRequiredTitle, reminders, repeat, requiredGroup);
    }
    // Example: if end_repeat through people_optional_title are found but people_required is not,
    // the message ends with the resource name of R.id.people_required, in the form
    // package:id/people_required.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
