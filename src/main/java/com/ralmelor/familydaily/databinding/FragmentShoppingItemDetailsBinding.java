/*
 * Binds the shopping item details layout, a ConstraintLayout with eighteen required child views,
 * to public final fields. inflate turns the layout into a view tree, optionally attaches it to a
 * parent, and hands its root to bind. bind resolves every child by resource ID in a fixed order,
 * stops at the first one not found, and reports that ID in a NullPointerException. On success it
 * builds one immutable instance through the private constructor.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.divider.MaterialDivider;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.ExpandableOptionView;

public final class FragmentShoppingItemDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout; the cast in bind enforces that type for
   * any root passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final ExpandableOptionView attachments;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  @NonNull
  public final WheelPicker categoriesPicker;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageView dragView;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText quantity;

  @NonNull
  public final Button save;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView unit;

  @NonNull
  public final WheelPicker unitsPicker;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under the root.
   */
  private FragmentShoppingItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView amountTitle,
      @NonNull ExpandableOptionView attachments, @NonNull RecyclerView attachmentsRecyclerView,
      @NonNull WheelPicker categoriesPicker, @NonNull TextView category,
      @NonNull LinearLayout categoryLayout, @NonNull TextView categoryTitle, @NonNull Button close,
      @NonNull ImageButton delete, @NonNull ImageView dragView, @NonNull EditText name,
      @NonNull EditText quantity, @NonNull Button save, @NonNull MaterialDivider separator,
      @NonNull TextView textView, @NonNull TextView unit, @NonNull WheelPicker unitsPicker) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTitle = amountTitle;
    this.attachments = attachments;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.categoriesPicker = categoriesPicker;
    this.category = category;
    this.categoryLayout = categoryLayout;
    this.categoryTitle = categoryTitle;
    this.close = close;
    this.delete = delete;
    this.dragView = dragView;
    this.name = name;
    this.quantity = quantity;
    this.save = save;
    this.separator = separator;
    this.textView = textView;
    this.unit = unit;
    this.unitsPicker = unitsPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root keeps no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_shopping_item_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingItemDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path below knows which ID failed.
    int id;
    // Leaving this block by break skips the constructor call and falls through to the exception;
    // reaching its end is impossible without returning.
    missingId: {
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.attachments;
      ExpandableOptionView attachments = ViewBindings.findChildViewById(rootView, id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.attachments_recycler_view;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_picker;
      WheelPicker categoriesPicker = ViewBindings.findChildViewById(rootView, id);
      if (categoriesPicker == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.drag_view;
      ImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.units_picker;
      WheelPicker unitsPicker = ViewBindings.findChildViewById(rootView, id);
      if (unitsPicker == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as name and quantity (both EditText) or close and save (both Button), would still
      // compile but would bind the wrong views.
      return new FragmentShoppingItemDetailsBinding((ConstraintLayout) rootView, amountLayout,
          amountTitle, attachments, attachmentsRecyclerView, categoriesPicker, category,
          categoryLayout, categoryTitle, close, delete, dragView, name, quantity, save, separator,
          textView, unit, unitsPicker);
    }
    // Example: with every view present except quantity, thirteen checks pass, the fourteenth
    // breaks with id equal to R.id.quantity, and the message ends in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never see a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
