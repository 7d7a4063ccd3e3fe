/*
 * Inflates or attaches the log-viewing bottom-sheet layout and exposes its RecyclerView as the
 * logs field. bind resolves that single child and either returns the binding or throws with its
 * resource name.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class BottomSheetViewLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView logs;

  private BottomSheetViewLogsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView logs) {
    this.rootView = rootView;
    this.logs = logs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetViewLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetViewLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView attaches the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_view_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetViewLogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one child to find, a missing logs view is the only way this block can fail, so
      // the error message always names logs.
      id = R.id.logs;
      RecyclerView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive a view of that type.
      return new BottomSheetViewLogsBinding((LinearLayout) rootView, logs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
