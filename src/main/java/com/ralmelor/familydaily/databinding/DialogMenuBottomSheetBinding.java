/*
 * Wraps the bottom-sheet menu layout, a FrameLayout root with one required RecyclerView, and gives
 * callers typed access to both. Either inflate overload builds the tree and hands it to bind. bind
 * finds the list and returns a filled binding, or throws; it can also be called alone on a view
 * inflated elsewhere.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class DialogMenuBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView menuItems;

  private DialogMenuBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView menuItems) {
    this.rootView = rootView;
    this.menuItems = menuItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the new root. attachToRoot stays false so
    // inflate returns the layout's own root rather than the parent, which bind needs; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.menu_items;
      RecyclerView menuItems = ViewBindings.findChildViewById(rootView, id);
      if (menuItems == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root view throws
      // ClassCastException here.
      return new DialogMenuBottomSheetBinding((FrameLayout) rootView, menuItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
