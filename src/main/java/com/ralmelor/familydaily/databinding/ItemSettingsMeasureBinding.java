/*
 * Binds the item_settings_measure layout to typed fields for a MaterialButtonToggleGroup and two
 * buttons with ids metric and us, all under a LinearLayout root. Both inflate overloads delegate
 * to bind, which finds the three views in that order. bind throws on the first one that is absent,
 * naming its id, and only builds the binding when all three are present.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.ralmelor.familydaily.R;

public final class ItemSettingsMeasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup measure;

  @NonNull
  public final Button metric;

  @NonNull
  public final Button us;

  private ItemSettingsMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup measure, @NonNull Button metric, @NonNull Button us) {
    this.rootView = rootView;
    this.measure = measure;
    this.metric = metric;
    this.us = us;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes attaching optional. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settings_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsMeasureBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup sets id first and breaks here on failure, so id identifies the earliest missing
    // view. If measure and metric are found but us is not, the error names us.
    missingId: {
      id = R.id.measure;
      // Only descendants of rootView are searched. A missing id yields null instead of throwing.
      MaterialButtonToggleGroup measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.metric;
      // The buttons are found by their own ids through rootView, so they need not be direct
      // children of the root or of the toggle group.
      Button metric = ViewBindings.findChildViewById(rootView, id);
      if (metric == null) {
        break missingId;
      }

      id = R.id.us;
      Button us = ViewBindings.findChildViewById(rootView, id);
      if (us == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSettingsMeasureBinding((LinearLayout) rootView, measure, metric, us);
    }
    // Looks up the resource name of the failing id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
