/*
 * Binds the day list wrapper layout, a bare FrameLayout with no child views exposed. inflate
 * creates the root from its layout resource and bind wraps it.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmelor.familydaily.R;

/**
 * Only the root is held, since no child is looked up.
 */
public final class FragmentCalendarWrapperDayListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentCalendarWrapperDayListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarWrapperDayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarWrapperDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The manual attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calendar_wrapper_day_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarWrapperDayListBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView, so this explicit check is the only thing that rejects
    // a null root before the binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a FrameLayout. Any other type throws
    // ClassCastException.
    return new FragmentCalendarWrapperDayListBinding((FrameLayout) rootView);
  }
}
