/*
 * Wraps the item_settings_switch layout, whose entire tree is one SwitchMaterial, so callers
 * receive it as the typed root. The inflate overloads create the view and hand it to bind. bind
 * has no children to find and only checks for null and casts.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralmelor.familydaily.R;

public final class ItemSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  private ItemSettingsSwitchBinding(@NonNull SwitchMaterial rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSwitchBinding bind(@NonNull View rootView) {
    // Gives callers that ignore the annotation an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwitchMaterial throws ClassCastException here.
    return new ItemSettingsSwitchBinding((SwitchMaterial) rootView);
  }
}
