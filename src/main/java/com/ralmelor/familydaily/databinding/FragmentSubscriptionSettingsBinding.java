/*
 * Binds the subscription settings layout, whose root is a LinearLayout, to six typed child views:
 * two buttons, two text views, an image and a toolbar. inflate produces an unattached view tree,
 * adds it to a parent only on request, and delegates to bind. bind resolves each child by ID,
 * stops at the first absent one with a NullPointerException naming it, and otherwise builds an
 * immutable instance.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class FragmentSubscriptionSettingsBinding implements ViewBinding {
  /**
   * Unlike ConstraintLayout-rooted bindings, this root is a LinearLayout; getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelSubscription;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button subscribeNow;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind creates instances, after all six views have been found.
   */
  private FragmentSubscriptionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelSubscription, @NonNull TextView description, @NonNull ImageView image,
      @NonNull Button subscribeNow, @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cancelSubscription = cancelSubscription;
    this.description = description;
    this.image = image;
    this.subscribeNow = subscribeNow;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned even when a parent supplies its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_subscription_settings, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding the ID just searched, which the code
    // after the block reports.
    missingId: {
      id = R.id.cancel_subscription;
      MaterialButton cancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscription == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subscribe_now;
      Button subscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after every lookup, so a root of another type throws
      // ClassCastException only once all children are found.
      return new FragmentSubscriptionSettingsBinding((LinearLayout) rootView, cancelSubscription,
          description, image, subscribeNow, title, toolbar);
    }
    // Example: if cancel_subscription is missing, the very first check breaks and the message
    // names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
