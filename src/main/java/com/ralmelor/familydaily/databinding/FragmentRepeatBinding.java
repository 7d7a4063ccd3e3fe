/*
 * Binds the fragment_repeat layout, whose FrameLayout root holds a WheelPicker with id
 * repeat_picker. inflate parses the layout, attaches it only when asked, and calls bind on the
 * root. bind finds that picker and builds the binding, or throws a NullPointerException naming the
 * id, so repeatPicker is never null on a returned instance.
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

public final class FragmentRepeatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelPicker repeatPicker;

  private FragmentRepeatBinding(@NonNull FrameLayout rootView, @NonNull WheelPicker repeatPicker) {
    this.rootView = rootView;
    this.repeatPicker = repeatPicker;
  }

  /**
   * Narrowed to FrameLayout, the same class the cast in bind requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_repeat, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one lookup, so a missing repeat_picker always reaches the throw, with id set to it.
    missingId: {
      id = R.id.repeat_picker;
      WheelPicker repeatPicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatPicker == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new FragmentRepeatBinding((FrameLayout) rootView, repeatPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
