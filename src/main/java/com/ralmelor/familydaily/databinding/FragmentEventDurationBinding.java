/*
 * Binds the fragment_event_duration layout, whose FrameLayout root holds a single WheelPicker.
 * inflate builds the tree and calls bind. bind returns a binding only when the picker is found
 * below the root; otherwise it throws with the ID's name.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralmelor.familydaily.R;

public final class FragmentEventDurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelPicker eventDuration;

  private FragmentEventDurationBinding(@NonNull FrameLayout rootView,
      @NonNull WheelPicker eventDuration) {
    this.rootView = rootView;
    this.eventDuration = eventDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, the view is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDurationBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only failure path is a missing event_duration, which sets id and leaves
    // the block.
    missingId: {
      WheelPicker eventDuration = ViewBindings.findChildViewById(rootView, R.id.event_duration);
      if (eventDuration == null) {
        id = R.id.event_duration;
        break missingId;
      }
      // Throws ClassCastException unless the supplied root is a FrameLayout.
      return new FragmentEventDurationBinding((FrameLayout) rootView, eventDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
