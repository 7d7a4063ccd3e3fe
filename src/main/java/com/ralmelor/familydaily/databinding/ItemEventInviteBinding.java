/*
 * Binds the item_event_invite layout, a MaterialCardView holding an event's title, date and
 * location texts, an assignees RecyclerView and three radio buttons named accept, maybe and
 * decline. inflate builds the card and passes it to bind, which resolves all seven children by id.
 * A holder is returned only when every one is found, so the public fields are never null. Filling
 * the texts, the assignee list and the radio state is done by callers.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmelor.familydaily.R;

public final class ItemEventInviteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * accept, maybe and decline are separate fields; whether they form one exclusive group depends
   * on the layout, not on this class.
   */
  @NonNull
  public final RadioButton accept;

  /**
   * Only the view is bound; adapter and layout manager must be set by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView assignees;

  @NonNull
  public final TextView date;

  @NonNull
  public final RadioButton decline;

  @NonNull
  public final TextView location;

  @NonNull
  public final RadioButton maybe;

  @NonNull
  public final TextView title;

  private ItemEventInviteBinding(@NonNull MaterialCardView rootView, @NonNull RadioButton accept,
      @NonNull RecyclerView assignees, @NonNull TextView date, @NonNull RadioButton decline,
      @NonNull TextView location, @NonNull RadioButton maybe, @NonNull TextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.assignees = assignees;
    this.date = date;
    this.decline = decline;
    this.location = location;
    this.maybe = maybe;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the card itself; it is added to parent only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_event_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in alphabetical order of their ids: accept, assignees, date, decline,
    // location, maybe, title. The first null ends the block with id still set to it, so if both
    // date and title are absent, only date is reported.
    missingId: {
      id = R.id.accept;
      RadioButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.assignees;
      RecyclerView assignees = ViewBindings.findChildViewById(rootView, id);
      if (assignees == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.decline;
      RadioButton decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.maybe;
      RadioButton maybe = ViewBindings.findChildViewById(rootView, id);
      if (maybe == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the lookup order only in
      // naming; the cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemEventInviteBinding((MaterialCardView) rootView, accept, assignees, date,
          decline, location, maybe, title);
    }
    // getResourceName converts the failing int id into a name such as package:id/location for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
