/*
 * Binds a MaterialCardView card holding two ImageButtons, ch and close, and a description
 * TextView. inflate builds it from item_chef_today and passes the root to bind, which finds each
 * child by id in the order ch, close, description and throws naming the first one missing. The
 * returned binding keeps the card as its root and each child in a public final field.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmelor.familydaily.R;

public final class ItemChefTodayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton ch;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView description;

  private ItemChefTodayBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton ch,
      @NonNull ImageButton close, @NonNull TextView description) {
    this.rootView = rootView;
    this.ch = ch;
    this.close = close;
    this.description = description;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChefTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChefTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the card is added to it below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chef_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChefTodayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a card lacking both close and description stops at close, so only close appears in
    // the message.
    missingId: {
      id = R.id.ch;
      ImageButton ch = ViewBindings.findChildViewById(rootView, id);
      if (ch == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs last, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new ItemChefTodayBinding((MaterialCardView) rootView, ch, close, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
