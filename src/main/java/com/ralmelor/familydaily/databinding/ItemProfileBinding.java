/*
 * Binds the item_profile layout: an AvatarView plus email and name text views under a
 * ConstraintLayout root. The two inflate overloads differ only in how they handle the parent, and
 * both end in bind. bind looks the children up in the order avatar, email, name and builds the
 * holder once all three are found. getRoot hands back the same root on every call.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.AvatarView;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  private ItemProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView email, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.email = email;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false, the only combination
    // that works without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If avatar is present and email is missing, id stays at R.id.email, so the exception shows
    // the prefix followed by the email entry's resource name.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The argument order mirrors the constructor: root, avatar, email, name.
      return new ItemProfileBinding((ConstraintLayout) rootView, avatar, email, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
