/*
 * Binds the due layout, a LinearLayout root with date, label and time text views. After inflate
 * hands over the root, bind resolves date, label and time by ID. It exposes the root twice,
 * through getRoot and as dueLayout, so both references point at the same LinearLayout. Any missing
 * child makes bind throw with that child's resource name.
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

public final class ViewDueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dueLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView time;

  private ViewDueBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dueLayout, @NonNull TextView label, @NonNull TextView time) {
    this.rootView = rootView;
    this.date = date;
    this.dueLayout = dueLayout;
    this.label = label;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which is what bind needs; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // dueLayout is taken from the root itself rather than searched for, so it can never be
      // missing and is the same object getRoot returns. A root of another type fails this cast
      // with ClassCastException.
      LinearLayout dueLayout = (LinearLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ViewDueBinding((LinearLayout) rootView, date, dueLayout, label, time);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
