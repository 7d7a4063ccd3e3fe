/*
 * Holds typed references to the views of the home screen layout, so callers reach them through
 * fields instead of repeated id lookups. An instance comes from inflate, which inflates
 * R.layout.fragment_home, optionally adds it to a parent and hands the root to bind. It can also
 * come from calling bind directly on a view that is already inflated. bind resolves 27 ids one
 * after another and either builds the binding from all of them or throws with the name of the
 * first id it could not find, so every public field is non-null once an instance exists. All
 * fields are final and assigned once in the private constructor.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.ralmelor.familydaily.R;

/**
 * Implementing ViewBinding lets code that knows only the interface take this binding and reach its
 * root view through getRoot.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it receives to ConstraintLayout
   * before storing it, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final RecyclerView assignees;

  @NonNull
  public final ShapeableImageView background;

  @NonNull
  public final ExtendedFloatingActionButton createEvent;

  @NonNull
  public final ExtendedFloatingActionButton createList;

  @NonNull
  public final ExtendedFloatingActionButton createMeal;

  @NonNull
  public final ExtendedFloatingActionButton createShopping;

  @NonNull
  public final ExtendedFloatingActionButton createStickNote;

  @NonNull
  public final RecyclerView creates;

  /**
   * A ConstraintLayout Group has no children of its own; it refers to other views of the same
   * ConstraintLayout so their visibility can be changed together with one call.
   */
  @NonNull
  public final Group empty;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView events;

  @NonNull
  public final ImageButton expandOverdue;

  @NonNull
  public final ImageButton expandStickyNotes;

  @NonNull
  public final TextView location;

  @NonNull
  public final FrameLayout locationLayout;

  @NonNull
  public final TextView nothingPlannedFor;

  @NonNull
  public final RecyclerView overdue;

  @NonNull
  public final TextView overdueCount;

  @NonNull
  public final LinearLayout overdueTitle;

  @NonNull
  public final RecyclerView stickyNotes;

  @NonNull
  public final LinearLayout stickyNotesTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView timing;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor itself checks nothing and only stores its arguments.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton actionButton, @NonNull RecyclerView assignees,
      @NonNull ShapeableImageView background, @NonNull ExtendedFloatingActionButton createEvent,
      @NonNull ExtendedFloatingActionButton createList,
      @NonNull ExtendedFloatingActionButton createMeal,
      @NonNull ExtendedFloatingActionButton createShopping,
      @NonNull ExtendedFloatingActionButton createStickNote, @NonNull RecyclerView creates,
      @NonNull Group empty, @NonNull ImageView emptyImage, @NonNull RecyclerView events,
      @NonNull ImageButton expandOverdue, @NonNull ImageButton expandStickyNotes,
      @NonNull TextView location, @NonNull FrameLayout locationLayout,
      @NonNull TextView nothingPlannedFor, @NonNull RecyclerView overdue,
      @NonNull TextView overdueCount, @NonNull LinearLayout overdueTitle,
      @NonNull RecyclerView stickyNotes, @NonNull LinearLayout stickyNotesTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabs, @NonNull TextView timing,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.assignees = assignees;
    this.background = background;
    this.createEvent = createEvent;
    this.createList = createList;
    this.createMeal = createMeal;
    this.createShopping = createShopping;
    this.createStickNote = createStickNote;
    this.creates = creates;
    this.empty = empty;
    this.emptyImage = emptyImage;
    this.events = events;
    this.expandOverdue = expandOverdue;
    this.expandStickyNotes = expandStickyNotes;
    this.location = location;
    this.locationLayout = locationLayout;
    this.nothingPlannedFor = nothingPlannedFor;
    this.overdue = overdue;
    this.overdueCount = overdueCount;
    this.overdueTitle = overdueTitle;
    this.stickyNotes = stickyNotes;
    this.stickyNotesTitle = stickyNotesTitle;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.timing = timing;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The covariant return type hands back the root as a ConstraintLayout, so callers need no cast
   * to use methods specific to that layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the layout_
   * attributes on the root element are dropped; use the three-argument overload when the root will
   * sit inside a known parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while still returning the inflated view itself; passing true would return parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Whenever attachToParent is true, parent must be non-null because addView is called on it;
    // the root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error code below with id still holding the id that failed; a full success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.action_button;
      // findChildViewById returns null when nothing under rootView carries the id. The result
      // reaches the typed variable through an unchecked generic cast, so a view of another class
      // with this id throws ClassCastException here instead of being reported as missing.
      FloatingActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are absent only the first is reported;
      // for example, a missing action_button hides a missing assignees.
      id = R.id.assignees;
      RecyclerView assignees = ViewBindings.findChildViewById(rootView, id);
      if (assignees == null) {
        break missingId;
      }

      id = R.id.background;
      ShapeableImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.create_event;
      ExtendedFloatingActionButton createEvent = ViewBindings.findChildViewById(rootView, id);
      if (createEvent == null) {
        break missingId;
      }

      id = R.id.create_list;
      ExtendedFloatingActionButton createList = ViewBindings.findChildViewById(rootView, id);
      if (createList == null) {
        break missingId;
      }

      id = R.id.create_meal;
      ExtendedFloatingActionButton createMeal = ViewBindings.findChildViewById(rootView, id);
      if (createMeal == null) {
        break missingId;
      }

      id = R.id.create_shopping;
      ExtendedFloatingActionButton createShopping = ViewBindings.findChildViewById(rootView, id);
      if (createShopping == null) {
        break missingId;
      }

      id = R.id.create_stick_note;
      ExtendedFloatingActionButton createStickNote = ViewBindings.findChildViewById(rootView, id);
      if (createStickNote == null) {
        break missingId;
      }

      id = R.id.creates;
      RecyclerView creates = ViewBindings.findChildViewById(rootView, id);
      if (creates == null) {
        break missingId;
      }

      id = R.id.empty;
      Group empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.events;
      RecyclerView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.expand_overdue;
      ImageButton expandOverdue = ViewBindings.findChildViewById(rootView, id);
      if (expandOverdue == null) {
        break missingId;
      }

      id = R.id.expand_sticky_notes;
      ImageButton expandStickyNotes = ViewBindings.findChildViewById(rootView, id);
      if (expandStickyNotes == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_layout;
      FrameLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.nothing_planned_for;
      TextView nothingPlannedFor = ViewBindings.findChildViewById(rootView, id);
      if (nothingPlannedFor == null) {
        break missingId;
      }

      id = R.id.overdue;
      RecyclerView overdue = ViewBindings.findChildViewById(rootView, id);
      if (overdue == null) {
        break missingId;
      }

      id = R.id.overdue_count;
      TextView overdueCount = ViewBindings.findChildViewById(rootView, id);
      if (overdueCount == null) {
        break missingId;
      }

      id = R.id.overdue_title;
      LinearLayout overdueTitle = ViewBindings.findChildViewById(rootView, id);
      if (overdueTitle == null) {
        break missingId;
      }

      id = R.id.sticky_notes;
      RecyclerView stickyNotes = ViewBindings.findChildViewById(rootView, id);
      if (stickyNotes == null) {
        break missingId;
      }

      id = R.id.sticky_notes_title;
      LinearLayout stickyNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickyNotesTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.timing;
      TextView timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded. The arguments must follow the constructor's
      // parameter order exactly, because neighbours share types, such as the five
      // ExtendedFloatingActionButtons, and a swapped pair would still compile while binding each
      // field to the other's view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, actionButton, assignees,
          background, createEvent, createList, createMeal, createShopping, createStickNote, creates,
          empty, emptyImage, events, expandOverdue, expandStickyNotes, location, locationLayout,
          nothingPlannedFor, overdue, overdueCount, overdueTitle, stickyNotes, stickyNotesTitle,
          swipeRefresh, tabs, timing, title, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so a failure at
    // the toolbar lookup yields a name ending in id/toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing has been constructed at this point, so a layout that lacks any required view
    // produces only this exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
