/*
 * Binds the item_log layout, a LinearLayout root with two TextViews, one for a date and one for a
 * profile action. inflate passes its result to bind, which fetches both children by ID and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView profileAction;

  private ItemLogBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView profileAction) {
    this.rootView = rootView;
    this.date = date;
    this.profileAction = profileAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps inflate returning the layout root rather than
    // parent, and the LinearLayout cast in bind depends on that.
    View root = inflater.inflate(R.layout.item_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // If date is missing, the block exits at once with id set to R.id.date. profile_action is then
    // never searched, and the message names date even if both views are absent.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.profile_action;
      TextView profileAction = ViewBindings.findChildViewById(rootView, id);
      if (profileAction == null) {
        break missingId;
      }

      return new ItemLogBinding((LinearLayout) rootView, date, profileAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
