/*
 * Binds the expandable option row: a LinearLayout root holding an expand ImageButton, an icon and
 * a label. bind finds the three children by ID in that order. It then exposes the root a second
 * time as menuItem, so menuItem and getRoot refer to one object. Both inflate overloads route
 * through bind, and a missing child stops binding with an exception naming its ID.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ViewExpandOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton expand;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout menuItem;

  private ViewExpandOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageButton expand,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull LinearLayout menuItem) {
    this.rootView = rootView;
    this.expand = expand;
    this.icon = icon;
    this.label = label;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row itself; a parent, if passed,
    // still lends its layout parameters.
    View root = inflater.inflate(R.layout.view_expand_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.expand;
      ImageButton expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // menuItem is the root cast, not a lookup, so it cannot be missing. Because this cast comes
      // after the three searched children, a missing child is reported before the root's type is
      // ever checked.
      LinearLayout menuItem = (LinearLayout) rootView;

      return new ViewExpandOptionBinding((LinearLayout) rootView, expand, icon, label, menuItem);
    }
    // id holds whichever of expand, icon or label was searched last, which is the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
