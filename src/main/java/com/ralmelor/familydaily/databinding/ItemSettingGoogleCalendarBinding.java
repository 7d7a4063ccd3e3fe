/*
 * Holds the six child views of the item_setting_google_calendar layout under a FrameLayout root: a
 * plain View named color, a LinearLayout container, description and title texts, an expand
 * ImageButton and the shareEnable SwitchMaterial. Each inflate overload inflates the layout and
 * hands the root to bind, which resolves all six by id in a fixed order. A binding exists only
 * once every view is found, so its public fields are never null.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralmelor.familydaily.R;

public final class ItemSettingGoogleCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as View rather than a subclass, so bind accepts any view class that carries the color
   * id.
   */
  @NonNull
  public final View color;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton expand;

  @NonNull
  public final SwitchMaterial shareEnable;

  @NonNull
  public final TextView title;

  private ItemSettingGoogleCalendarBinding(@NonNull FrameLayout rootView, @NonNull View color,
      @NonNull LinearLayout container, @NonNull TextView description, @NonNull ImageButton expand,
      @NonNull SwitchMaterial shareEnable, @NonNull TextView title) {
    this.rootView = rootView;
    this.color = color;
    this.container = container;
    this.description = description;
    this.expand = expand;
    this.shareEnable = shareEnable;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingGoogleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingGoogleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is always inflated unattached, so root is this layout's FrameLayout; attachToParent
    // then controls a separate addView.
    View root = inflater.inflate(R.layout.item_setting_google_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingGoogleCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in the order color, container, description, expand, share_enable, title; if both
    // expand and title are absent, the break at expand fires first and the message names expand.
    missingId: {
      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageButton expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.share_enable;
      // If the share_enable view exists but is not a SwitchMaterial, the assignment from the
      // generic return fails with ClassCastException instead of the missing-id message.
      SwitchMaterial shareEnable = ViewBindings.findChildViewById(rootView, id);
      if (shareEnable == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSettingGoogleCalendarBinding((FrameLayout) rootView, color, container,
          description, expand, shareEnable, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
