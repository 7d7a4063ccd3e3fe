/*
 * Binds a LinearLayout-rooted layout holding a divider and an RsvpView. inflate builds the view
 * tree unattached, adds it to a parent only on request, and delegates to bind. bind looks up both
 * children in order and returns the binding, or throws naming the first missing ID.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.RsvpView;

public final class IncludeEventsDetailsOptionsBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind enforces that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider bottomSeparator;

  @NonNull
  public final RsvpView rsvp;

  private IncludeEventsDetailsOptionsBottomBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider bottomSeparator, @NonNull RsvpView rsvp) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.rsvp = rsvp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEventsDetailsOptionsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEventsDetailsOptionsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_events_details_options_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEventsDetailsOptionsBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names bottom_separator.
      id = R.id.bottom_separator;
      MaterialDivider bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      // R.id.rsvp is also looked up by IncludeEventsDetailsInvitedBinding. The search here is
      // scoped to this rootView, so it resolves to this layout's own view.
      id = R.id.rsvp;
      RsvpView rsvp = ViewBindings.findChildViewById(rootView, id);
      if (rsvp == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new IncludeEventsDetailsOptionsBottomBinding((LinearLayout) rootView, bottomSeparator,
          rsvp);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
