/*
 * Binds the fragment_reminder layout, whose root is a FrameLayout holding a WheelPicker with id
 * reminder_picker. inflate parses the layout and passes the root to bind, which looks up that
 * picker and builds the binding only when it exists. If the picker is absent, bind throws a
 * NullPointerException naming the id, so reminderPicker is never null on a returned binding.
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

public final class FragmentReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelPicker reminderPicker;

  private FragmentReminderBinding(@NonNull FrameLayout rootView,
      @NonNull WheelPicker reminderPicker) {
    this.rootView = rootView;
    this.reminderPicker = reminderPicker;
  }

  /**
   * Narrowed to FrameLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_reminder, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single lookup either succeeds or breaks to the throw with id set to reminder_picker.
    missingId: {
      id = R.id.reminder_picker;
      WheelPicker reminderPicker = ViewBindings.findChildViewById(rootView, id);
      if (reminderPicker == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this cast requires a FrameLayout root, and any other
      // root class throws a ClassCastException.
      return new FragmentReminderBinding((FrameLayout) rootView, reminderPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
