/*
 * Binds a ConstraintLayout day layout containing two Guideline children, exposed as guideline12Am
 * and guideline1Am next to the root. inflate creates the layout from item_calendar_day and
 * delegates to bind, which requires both guidelines and throws with the resource name of the first
 * one it cannot find.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline12Am;

  @NonNull
  public final Guideline guideline1Am;

  private ItemCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline12Am, @NonNull Guideline guideline1Am) {
    this.rootView = rootView;
    this.guideline12Am = guideline12Am;
    this.guideline1Am = guideline1Am;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters; the root is added to it afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // guideline_12_am is checked first, so if both guidelines are missing the error names
    // guideline_12_am and never guideline_1_am.
    missingId: {
      id = R.id.guideline_12_am;
      Guideline guideline12Am = ViewBindings.findChildViewById(rootView, id);
      if (guideline12Am == null) {
        break missingId;
      }

      id = R.id.guideline_1_am;
      Guideline guideline1Am = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Am == null) {
        break missingId;
      }

      // The root type is checked only by this cast; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemCalendarDayBinding((ConstraintLayout) rootView, guideline12Am, guideline1Am);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
