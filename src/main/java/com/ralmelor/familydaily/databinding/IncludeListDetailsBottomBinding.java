/*
 * Holds typed references to the three views with ids inside the list details bottom layout, whose
 * root is a LinearLayout. inflate builds the layout and passes its root to bind, which finds each
 * view once by id and either returns an instance or throws naming the first id it could not find.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.custom.list.ListTypeSelectorView;

public final class IncludeListDetailsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteListItem;

  @NonNull
  public final ListTypeSelectorView listTypeSelector;

  @NonNull
  public final MaterialButton privateList;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private IncludeListDetailsBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteListItem, @NonNull ListTypeSelectorView listTypeSelector,
      @NonNull MaterialButton privateList) {
    this.rootView = rootView;
    this.deleteListItem = deleteListItem;
    this.listTypeSelector = listTypeSelector;
    this.privateList = privateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is returned; parent only supplies layout params,
    // and it must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_list_details_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListDetailsBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw below, skipping the constructor while id still holds the
    // missing id.
    missingId: {
      id = R.id.delete_list_item;
      ImageButton deleteListItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteListItem == null) {
        break missingId;
      }

      id = R.id.list_type_selector;
      // ListTypeSelectorView is a custom view type, so the view with this id must be that class or
      // a subclass, or the cast on assignment throws ClassCastException.
      ListTypeSelectorView listTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (listTypeSelector == null) {
        break missingId;
      }

      id = R.id.private_list;
      MaterialButton privateList = ViewBindings.findChildViewById(rootView, id);
      if (privateList == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other class throws ClassCastException
      // here.
      return new IncludeListDetailsBottomBinding((LinearLayout) rootView, deleteListItem,
          listTypeSelector, privateList);
    }
    // Example: if delete_list_item is absent, the very first lookup fails, no other id is
    // searched, and the message names the resource name of R.id.delete_list_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
