/*
 * Wraps the item_setting_log_out layout, whose whole tree is a single MaterialButton, in typed
 * fields. Both inflate overloads build the view and pass it to bind, which only casts the root. As
 * a result, rootView and logOut refer to the same button object.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ItemSettingLogOutBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton logOut;

  private ItemSettingLogOutBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton logOut) {
    this.rootView = rootView;
    this.logOut = logOut;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added by hand afterwards. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_setting_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingLogOutBinding bind(@NonNull View rootView) {
    // Callers that ignore the annotation get an exception naming the parameter here, rather than a
    // bare failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child to look up, because the root itself is the button. A root that is not a
    // MaterialButton throws ClassCastException.
    MaterialButton logOut = (MaterialButton) rootView;

    return new ItemSettingLogOutBinding((MaterialButton) rootView, logOut);
  }
}
