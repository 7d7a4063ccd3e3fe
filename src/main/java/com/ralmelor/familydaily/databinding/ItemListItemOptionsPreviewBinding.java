/*
 * Binds the item_list_item_options_preview layout, a LinearLayout root holding an AvatarView and a
 * date TextView. It follows the same inflate-then-bind path and first-missing-ID failure as the
 * options binding. The skeleton item binding calls bind on its preview child directly.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.AvatarView;

public final class ItemListItemOptionsPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView assignee;

  @NonNull
  public final TextView date;

  private ItemListItemOptionsPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView assignee, @NonNull TextView date) {
    this.rootView = rootView;
    this.assignee = assignee;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListItemOptionsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListItemOptionsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_item_options_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListItemOptionsPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.assignee;
      // R.id.assignee is also the ID of an ExpandableOptionView in the options layout. Because the
      // search is limited to this rootView, the preview and options sections inside one skeleton
      // item each resolve their own view.
      AvatarView assignee = ViewBindings.findChildViewById(rootView, id);
      if (assignee == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      return new ItemListItemOptionsPreviewBinding((LinearLayout) rootView, assignee, date);
    }
    // This is reached only through a break, so id names the failed lookup. The resource name turns
    // that integer into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
