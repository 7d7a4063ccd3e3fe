/*
 * Wraps the date-and-time picker bottom sheet layout: a calendar, a time button and its title.
 * inflate creates the tree from R.layout.fragment_date_time_picker_bottom_sheet_dialog and
 * delegates to bind, which resolves the three views by id under the root. A holder is returned
 * only when all three resolve; otherwise a NullPointerException names the first id that could not
 * be found.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class FragmentDateTimePickerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView datePicker;

  @NonNull
  public final Button time;

  @NonNull
  public final TextView timeTitle;

  /**
   * All four fields are assigned once here and never change, so a binding keeps pointing at the
   * same views for its whole life.
   */
  private FragmentDateTimePickerBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView datePicker, @NonNull Button time, @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.time = time;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateTimePickerBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateTimePickerBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this point. The view joins the parent solely
    // through addView when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_date_time_picker_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateTimePickerBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id in "id".
    int id;
    // The checks run in the order datePicker, time, time_title. If only time_title is absent, the
    // first two succeed and id is left at R.id.time_title.
    missingId: {
      id = R.id.datePicker;
      CalendarView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.time;
      Button time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      return new FragmentDateTimePickerBottomSheetDialogBinding((ConstraintLayout) rootView,
          datePicker, time, timeTitle);
    }
    // The resource name is resolved only on this failure path, after the id that caused the break
    // has been recorded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
