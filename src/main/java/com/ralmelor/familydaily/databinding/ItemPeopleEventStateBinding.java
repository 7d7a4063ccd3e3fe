/*
 * Binds the item_people_event_state layout, giving typed access to an AvatarView and two CheckBox
 * views, optional and required, under a ConstraintLayout root. inflate creates the views and
 * passes the root to bind, which resolves the three children in order and either returns the
 * holder or stops at the first absent id with a NullPointerException naming it. The holder only
 * gives access to the check boxes; their checked state lives in the views themselves.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.AvatarView;

public final class ItemPeopleEventStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final CheckBox optional;

  @NonNull
  public final CheckBox required;

  private ItemPeopleEventStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull CheckBox optional, @NonNull CheckBox required) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.optional = optional;
    this.required = required;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleEventStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleEventStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; adding the root to the parent is
    // the separate step below.
    View root = inflater.inflate(R.layout.item_people_event_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleEventStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A view found at the optional id that is not a CheckBox fails on assignment with
    // ClassCastException instead of reaching the error path.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.optional;
      CheckBox optional = ViewBindings.findChildViewById(rootView, id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.required;
      CheckBox required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      return new ItemPeopleEventStateBinding((ConstraintLayout) rootView, avatar, optional,
          required);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
