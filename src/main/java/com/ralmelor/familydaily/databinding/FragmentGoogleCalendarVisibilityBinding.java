/*
 * Binds the fragment_google_calendar_visibility layout: two TextViews, see_all_event_details and
 * see_only_free_or_busy, under a LinearLayout root. inflate parses the layout detached, attaches
 * it only on request, and passes the root to bind. bind looks up both views in that order and
 * returns a binding only when both are found, so both public fields are always non-null on a
 * returned object. A missing view ends in a NullPointerException whose message carries the
 * resource name.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class FragmentGoogleCalendarVisibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seeAllEventDetails;

  @NonNull
  public final TextView seeOnlyFreeOrBusy;

  private FragmentGoogleCalendarVisibilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView seeAllEventDetails, @NonNull TextView seeOnlyFreeOrBusy) {
    this.rootView = rootView;
    this.seeAllEventDetails = seeAllEventDetails;
    this.seeOnlyFreeOrBusy = seeOnlyFreeOrBusy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleCalendarVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleCalendarVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, so bind always sees the same
    // kind of view.
    View root = inflater.inflate(R.layout.fragment_google_calendar_visibility, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleCalendarVisibilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the error message. If see_all_event_details is found but
    // see_only_free_or_busy is not, id has already been set to see_only_free_or_busy and the
    // message names it; if both are missing, it names see_all_event_details.
    missingId: {
      id = R.id.see_all_event_details;
      TextView seeAllEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (seeAllEventDetails == null) {
        break missingId;
      }

      id = R.id.see_only_free_or_busy;
      TextView seeOnlyFreeOrBusy = ViewBindings.findChildViewById(rootView, id);
      if (seeOnlyFreeOrBusy == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root throws a ClassCastException.
      return new FragmentGoogleCalendarVisibilityBinding((LinearLayout) rootView,
          seeAllEventDetails, seeOnlyFreeOrBusy);
    }
    // getResourceName maps the id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
