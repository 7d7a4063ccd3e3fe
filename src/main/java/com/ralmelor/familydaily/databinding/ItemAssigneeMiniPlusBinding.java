/*
 * Wraps the item_assignee_mini_plus layout, whose root is a single TextView; the same view is
 * exposed both through getRoot() and through the text field.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmelor.familydaily.R;

public final class ItemAssigneeMiniPlusBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root view itself, not a child, so text and getRoot() return the same object.
   */
  @NonNull
  public final TextView text;

  private ItemAssigneeMiniPlusBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssigneeMiniPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssigneeMiniPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assignee_mini_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssigneeMiniPlusBinding bind(@NonNull View rootView) {
    // Guards the casts below, which would let null through and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, because the root is the text view; a root of another type fails with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemAssigneeMiniPlusBinding((TextView) rootView, textView);
  }
}
