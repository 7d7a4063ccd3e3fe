/*
 * Holds five text views of the item_subscription layout (duration1, duration2, price,
 * pricePerMonth and sale) under a MaterialCardView root. The inflate overloads build the card and
 * pass it to bind. bind resolves each text view by id in declaration order and constructs the
 * binding only when all five exist. Any absent view aborts with a NullPointerException naming the
 * first id not found.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmelor.familydaily.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Field names drop the underscores of the layout ids, so duration1 maps to R.id.duration_1 and
   * pricePerMonth to R.id.price_per_month.
   */
  @NonNull
  public final TextView duration1;

  @NonNull
  public final TextView duration2;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricePerMonth;

  @NonNull
  public final TextView sale;

  private ItemSubscriptionBinding(@NonNull MaterialCardView rootView, @NonNull TextView duration1,
      @NonNull TextView duration2, @NonNull TextView price, @NonNull TextView pricePerMonth,
      @NonNull TextView sale) {
    this.rootView = rootView;
    this.duration1 = duration1;
    this.duration2 = duration2;
    this.price = price;
    this.pricePerMonth = pricePerMonth;
    this.sale = sale;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off still lets parent shape the card's layout
    // params, while the returned view stays the card itself.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so the shared throw below knows which view was missing;
    // for example, a layout lacking sale fails only after the four earlier lookups succeed.
    missingId: {
      id = R.id.duration_1;
      TextView duration1 = ViewBindings.findChildViewById(rootView, id);
      if (duration1 == null) {
        break missingId;
      }

      id = R.id.duration_2;
      TextView duration2 = ViewBindings.findChildViewById(rootView, id);
      if (duration2 == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_per_month;
      TextView pricePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonth == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws.
      return new ItemSubscriptionBinding((MaterialCardView) rootView, duration1, duration2, price,
          pricePerMonth, sale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
