/*
 * Holds seven child views of the item_upcoming_list layout inside a MaterialCardView root. They
 * are an assignees RecyclerView, a LinearLayout container, date, listItemsSize and title texts,
 * and isPrivateList and listTypeIcon images. Both inflate overloads inflate the card and hand it
 * to bind, which resolves the children by id in a fixed order. A binding is only constructed with
 * every child present; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmelor.familydaily.R;

public final class ItemUpcomingListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView assignees;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  /**
   * Field names are camel-cased ids: isPrivateList comes from R.id.is_private_list and
   * listItemsSize from R.id.list_items_size.
   */
  @NonNull
  public final ImageView isPrivateList;

  @NonNull
  public final TextView listItemsSize;

  @NonNull
  public final ImageView listTypeIcon;

  @NonNull
  public final TextView title;

  private ItemUpcomingListBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView assignees, @NonNull LinearLayout container, @NonNull TextView date,
      @NonNull ImageView isPrivateList, @NonNull TextView listItemsSize,
      @NonNull ImageView listTypeIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.assignees = assignees;
    this.container = container;
    this.date = date;
    this.isPrivateList = isPrivateList;
    this.listItemsSize = listItemsSize;
    this.listTypeIcon = listTypeIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and attachToParent false, so the card comes back detached
    // and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, which keeps root as the card; when
    // attachToParent is true the card is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.item_upcoming_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups share one exit; since id is set just before each search, a layout missing both
    // date and title fails at date, the earlier check.
    missingId: {
      id = R.id.assignees;
      RecyclerView assignees = ViewBindings.findChildViewById(rootView, id);
      if (assignees == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.is_private_list;
      ImageView isPrivateList = ViewBindings.findChildViewById(rootView, id);
      if (isPrivateList == null) {
        break missingId;
      }

      id = R.id.list_items_size;
      TextView listItemsSize = ViewBindings.findChildViewById(rootView, id);
      if (listItemsSize == null) {
        break missingId;
      }

      id = R.id.list_type_icon;
      ImageView listTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (listTypeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to MaterialCardView is the last step, so it only runs once all seven children have
      // been found.
      return new ItemUpcomingListBinding((MaterialCardView) rootView, assignees, container, date,
          isPrivateList, listItemsSize, listTypeIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
