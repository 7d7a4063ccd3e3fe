/*
 * Binds the noplanlittlespace layout: a ConstraintLayout root with a TextView under the id
 * view_noplan_textview. The layout reuses the same child id as the noplan layout. Its binding
 * works the same way, looking the child up once in bind and storing it in a final field for direct
 * use.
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

public final class NoplanlittlespaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewNoplanTextview;

  private NoplanlittlespaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewNoplanTextview) {
    this.rootView = rootView;
    this.viewNoplanTextview = viewNoplanTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoplanlittlespaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling this form leaves the root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoplanlittlespaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.noplanlittlespace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoplanlittlespaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.view_noplan_textview;
      // A null result means no descendant of the root carries the id. Control then leaves the
      // block and reaches the throw.
      TextView viewNoplanTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewNoplanTextview == null) {
        break missingId;
      }

      return new NoplanlittlespaceBinding((ConstraintLayout) rootView, viewNoplanTextview);
    }
    // The id still holds R.id.view_noplan_textview here, since it is the only lookup, so the
    // message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
