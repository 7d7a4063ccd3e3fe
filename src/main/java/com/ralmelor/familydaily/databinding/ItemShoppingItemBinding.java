/*
 * Binds the item_shopping_item layout, rooted in a MaterialCardView, to typed fields for six
 * children. These are an amount/unit label, a ShapeableImageView attachment, a completion
 * checkbox, an inner ConstraintLayout, an expand button and a name label. The inflate overloads
 * create the tree and hand it to bind, which finds the six views in alphabetical field order. bind
 * builds the binding only when every one is present; otherwise it throws, naming the first id it
 * could not find.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralmelor.familydaily.R;

public final class ItemShoppingItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final ShapeableImageView attachment;

  @NonNull
  public final MaterialCheckBox completed;

  /**
   * An inner ConstraintLayout found by id, separate from the card root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton expand;

  @NonNull
  public final TextView name;

  private ItemShoppingItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountUnit, @NonNull ShapeableImageView attachment,
      @NonNull MaterialCheckBox completed, @NonNull ConstraintLayout container,
      @NonNull ImageButton expand, @NonNull TextView name) {
    this.rootView = rootView;
    this.amountUnit = amountUnit;
    this.attachment = attachment;
    this.completed = completed;
    this.container = container;
    this.expand = expand;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and attached to parent only when asked; in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_shopping_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // All six lookups share this labeled block and one error path. The value of id at a break
    // marks the failure. If only expand is missing, amount_unit, attachment, completed and
    // container are found first, then id equals R.id.expand and name is never searched.
    missingId: {
      id = R.id.amount_unit;
      // The search covers views below rootView only and yields null rather than throwing when the
      // id is absent.
      TextView amountUnit = ViewBindings.findChildViewById(rootView, id);
      if (amountUnit == null) {
        break missingId;
      }

      id = R.id.attachment;
      ShapeableImageView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.completed;
      MaterialCheckBox completed = ViewBindings.findChildViewById(rootView, id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.container;
      // Looking up container by id means the other children need not sit inside it; each is found
      // from rootView directly.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageButton expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; another root class throws ClassCastException.
      return new ItemShoppingItemBinding((MaterialCardView) rootView, amountUnit, attachment,
          completed, container, expand, name);
    }
    // Maps the failing int id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
