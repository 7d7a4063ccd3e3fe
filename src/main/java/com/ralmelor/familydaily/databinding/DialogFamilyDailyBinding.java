/*
 * Inflates or attaches the family-daily dialog layout and keeps typed references to its title,
 * message, and cancel, positive and secondary buttons. The inflate overloads feed into bind, which
 * resolves all five children in a fixed order and either constructs the binding through the
 * private constructor or throws with the name of the first id it could not find.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class DialogFamilyDailyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView title;

  private DialogFamilyDailyBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView message, @NonNull Button positiveButton, @NonNull Button secondaryButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.message = message;
    this.positiveButton = positiveButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields proper layout params; attaching is
    // done by the addView step that follows, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_family_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyDailyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run cancel_button, message, positive_button, secondary_button, title; the first
    // null breaks out with id still set to that child's id, so a layout lacking message and title
    // reports only message.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects a view of that type at the layout root.
      return new DialogFamilyDailyBinding((FrameLayout) rootView, cancelButton, message,
          positiveButton, secondaryButton, title);
    }
    // getResourceName expands the numeric id into its package:type/name form so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
