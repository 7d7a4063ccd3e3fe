/*
 * Holds the views of the gridlay layout: a ConstraintLayout root, a plain View called eventview,
 * and a TextView called textView8. inflate builds the tree and passes it to bind. bind looks up
 * the two children in order and returns only when both are present.
 */
package com.ralmelor.familydaily.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.calendar.R;

public final class GridlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View eventview;

  @NonNull
  public final TextView textView8;

  private GridlayBinding(@NonNull ConstraintLayout rootView, @NonNull View eventview,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.eventview = eventview;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridlayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the id that failed. For
      // example, if eventview exists but textView8 does not, id equals R.id.textView8 when the
      // message is built.
      id = R.id.eventview;
      View eventview = ViewBindings.findChildViewById(rootView, id);
      if (eventview == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new GridlayBinding((ConstraintLayout) rootView, eventview, textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
