/*
 * Binds a CardView-rooted layout holding a single required RsvpView. inflate builds the tree,
 * optionally attaches it, then passes its root to bind. bind either returns the binding or throws
 * naming the missing ID.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.RsvpView;

public final class IncludeEventsDetailsInvitedBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView; bind casts the passed root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RsvpView rsvp;

  private IncludeEventsDetailsInvitedBinding(@NonNull CardView rootView, @NonNull RsvpView rsvp) {
    this.rootView = rootView;
    this.rsvp = rsvp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEventsDetailsInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEventsDetailsInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a null parent with attachToParent true makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_events_details_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEventsDetailsInvitedBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, any failure here always reports R.id.rsvp.
    missingId: {
      id = R.id.rsvp;
      RsvpView rsvp = ViewBindings.findChildViewById(rootView, id);
      if (rsvp == null) {
        break missingId;
      }

      // The CardView cast runs only after rsvp was found, so a wrong root type throws
      // ClassCastException here.
      return new IncludeEventsDetailsInvitedBinding((CardView) rootView, rsvp);
    }
    // Converts the numeric ID to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
