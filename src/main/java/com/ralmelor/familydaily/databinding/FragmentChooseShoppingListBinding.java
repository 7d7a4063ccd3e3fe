/*
 * Binds the fragment_choose_shopping_list layout, whose root is itself the RecyclerView, so
 * rootView and shoppingLists refer to the same view. bind does no child lookup; it only checks for
 * null and casts.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmelor.familydaily.R;

public final class FragmentChooseShoppingListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView shoppingLists;

  private FragmentChooseShoppingListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView shoppingLists) {
    this.rootView = rootView;
    this.shoppingLists = shoppingLists;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseShoppingListBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this check is the only guard; a null root throws with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView; any other type fails with ClassCastException.
    RecyclerView shoppingLists = (RecyclerView) rootView;

    return new FragmentChooseShoppingListBinding((RecyclerView) rootView, shoppingLists);
  }
}
