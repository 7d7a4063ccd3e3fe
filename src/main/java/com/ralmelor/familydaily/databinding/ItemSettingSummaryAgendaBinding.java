/*
 * Binds the item_setting_summary_agenda layout, a LinearLayout containing a TextView with id
 * summary_agenda, to typed fields. Both inflate overloads end in bind, which finds the text view
 * below the given root. If it is found, bind wraps it with the root; otherwise it throws a
 * NullPointerException naming the absent id.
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

public final class ItemSettingSummaryAgendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView summaryAgenda;

  private ItemSettingSummaryAgendaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView summaryAgenda) {
    this.rootView = rootView;
    this.summaryAgenda = summaryAgenda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSummaryAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSummaryAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated root as the
    // value passed to bind. Attaching is only done when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_setting_summary_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSummaryAgendaBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // This labeled block is the single exit for a missing view. Falling out of it means id names
    // the lookup that failed.
    missingId: {
      id = R.id.summary_agenda;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing has that id.
      TextView summaryAgenda = ViewBindings.findChildViewById(rootView, id);
      if (summaryAgenda == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSettingSummaryAgendaBinding((LinearLayout) rootView, summaryAgenda);
    }
    // Resolves the failing id to its resource name so the exception reads as text rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
