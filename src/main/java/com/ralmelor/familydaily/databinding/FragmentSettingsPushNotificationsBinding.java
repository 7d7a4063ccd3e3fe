/*
 * Maps fragment_settings_push_notifications onto three fields: the LinearLayout root, the push
 * notification settings RecyclerView and the toolbar. Both inflate overloads route through bind,
 * which checks the children in a fixed order and builds the immutable holder only when every
 * lookup succeeds.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.ralmelor.familydaily.R;

public final class FragmentSettingsPushNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView pushNotificationsSettings;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSettingsPushNotificationsBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView pushNotificationsSettings,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.pushNotificationsSettings = pushNotificationsSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false yields correct layout params for the root while leaving
    // attachment to the addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPushNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so when the block is left through break it still
    // identifies the view that was not found; with both children absent,
    // push_notifications_settings is the one reported.
    missingId:
    {
      id = R.id.push_notifications_settings;
      RecyclerView pushNotificationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSettingsPushNotificationsBinding((LinearLayout) rootView,
          pushNotificationsSettings, toolbar);
    }
    // getResourceName turns the numeric ID into its package-qualified name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
