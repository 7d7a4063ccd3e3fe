/*
 * Holds the root LinearLayout, the email notification RecyclerView and the toolbar of
 * fragment_settings_email_notifications. The inflate overloads inflate the layout and delegate to
 * bind, which looks up both children, RecyclerView first and toolbar second, and builds the
 * holder. A missing child ends with an exception instead of a half-filled object.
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

public final class FragmentSettingsEmailNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emailNotificationsSettings;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSettingsEmailNotificationsBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView emailNotificationsSettings,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emailNotificationsSettings = emailNotificationsSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEmailNotificationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEmailNotificationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens in the next step, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_email_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEmailNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Reaching the code after this block means a lookup returned null, and id is the resource that
    // was being searched, turned into its full resource name for the message.
    missingId:
    {
      id = R.id.email_notifications_settings;
      RecyclerView emailNotificationsSettings = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationsSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentSettingsEmailNotificationsBinding((LinearLayout) rootView,
          emailNotificationsSettings, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
