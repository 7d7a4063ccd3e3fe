/*
 * Wraps a layout whose root is a single TextView, exposed both as the root and as title. Inflation
 * optionally attaches the view to a parent, then bind checks it for null and casts it.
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

public final class ItemChooseShoppingListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemChooseShoppingListBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseShoppingListBinding bind(@NonNull View rootView) {
    // A null cast would succeed, so this check keeps a null root from producing a binding that
    // holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title and rootView end up as the same object, so text set through either shows in the one
    // view; a non-TextView root throws ClassCastException.
    TextView title = (TextView) rootView;

    return new ItemChooseShoppingListBinding((TextView) rootView, title);
  }
}
