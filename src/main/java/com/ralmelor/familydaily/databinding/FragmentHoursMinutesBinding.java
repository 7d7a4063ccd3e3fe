/*
 * Binds R.layout.fragment_hours_minutes to two WheelPicker fields under a LinearLayout root.
 * inflate inflates the layout and passes its root to bind, which looks up both picker ids in order
 * and either builds the binding or throws naming the first id it could not find.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralmelor.familydaily.R;

public final class FragmentHoursMinutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker hoursPicker;

  @NonNull
  public final WheelPicker minutesPicker;

  private FragmentHoursMinutesBinding(@NonNull LinearLayout rootView,
      @NonNull WheelPicker hoursPicker, @NonNull WheelPicker minutesPicker) {
    this.rootView = rootView;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoursMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoursMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so the view passed
    // to bind is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_hours_minutes, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoursMinutesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hours_picker;
      WheelPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutes_picker;
      WheelPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      // Both pickers were found; the cast succeeds only if the layout's top element is a
      // LinearLayout.
      return new FragmentHoursMinutesBinding((LinearLayout) rootView, hoursPicker, minutesPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of whichever picker id was missing, for example
    // one ending in id/minutes_picker.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
