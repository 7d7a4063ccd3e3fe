/*
 * Binds the fragment_google_calendar_who_can_view layout, whose LinearLayout root must hold a
 * RecyclerView with id profiles. inflate parses the layout and hands the root to bind. bind finds
 * that single view and builds the binding, or throws a NullPointerException naming the id, so
 * profiles is non-null on every returned binding.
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

public final class FragmentGoogleCalendarWhoCanViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView profiles;

  private FragmentGoogleCalendarWhoCanViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView profiles) {
    this.rootView = rootView;
    this.profiles = profiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleCalendarWhoCanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleCalendarWhoCanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached here; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_google_calendar_who_can_view, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleCalendarWhoCanViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, a missing profiles view always leads to the throw below, with id set
    // to profiles.
    missingId: {
      id = R.id.profiles;
      RecyclerView profiles = ViewBindings.findChildViewById(rootView, id);
      if (profiles == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new FragmentGoogleCalendarWhoCanViewBinding((LinearLayout) rootView, profiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
