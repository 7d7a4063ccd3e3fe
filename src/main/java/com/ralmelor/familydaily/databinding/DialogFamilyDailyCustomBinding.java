/*
 * Inflates or attaches the custom variant of the family-daily dialog, which holds a title, a
 * message and a RecyclerView of buttons in place of fixed button views. Both inflate overloads end
 * in bind, which finds the three children and either builds the binding or throws naming the first
 * absent id.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class DialogFamilyDailyCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView buttons;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogFamilyDailyCustomBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView buttons, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyDailyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyDailyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching and fails if the parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_family_daily_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyDailyCustomBinding bind(@NonNull View rootView) {
    int id;
    // buttons is searched first, then message, then title; the first lookup that returns null ends
    // the block, and id then holds that child's id for the error below.
    missingId: {
      id = R.id.buttons;
      RecyclerView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogFamilyDailyCustomBinding((FrameLayout) rootView, buttons, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
