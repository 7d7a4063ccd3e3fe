/*
 * Binds the item_shopping layout, a MaterialCardView root, to typed fields for an assignee list, a
 * completed-size label, a date label, an icon and a title. inflate creates the tree and calls
 * bind. bind looks up the five children in declaration order and returns a binding once all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmelor.familydaily.R;

public final class ItemShoppingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A RecyclerView nested inside the card, so this item holds its own list of child rows.
   */
  @NonNull
  public final RecyclerView assignees;

  @NonNull
  public final TextView completedSize;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemShoppingBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView assignees, @NonNull TextView completedSize, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.assignees = assignees;
    this.completedSize = completedSize;
    this.date = date;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the new root is what bind receives. It is added to parent
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the failing view. For example,
    // if assignees, completed_size and date are found but icon is missing, the loop stops there.
    // The message names icon, and title is never checked.
    missingId: {
      id = R.id.assignees;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent.
      RecyclerView assignees = ViewBindings.findChildViewById(rootView, id);
      if (assignees == null) {
        break missingId;
      }

      id = R.id.completed_size;
      TextView completedSize = ViewBindings.findChildViewById(rootView, id);
      if (completedSize == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new ItemShoppingBinding((MaterialCardView) rootView, assignees, completedSize, date,
          icon, title);
    }
    // getResourceName resolves the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
