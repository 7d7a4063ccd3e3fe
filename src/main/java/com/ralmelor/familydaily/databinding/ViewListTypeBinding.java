/*
 * Binds the list type layout: a LinearLayout root with three ListTypeRadioButton children for
 * check, dots and numbers. inflate produces the tree and defers to bind. bind finds the three
 * buttons by ID and builds the instance only when all exist. Otherwise it throws, naming the first
 * absent ID in the order check, dots, numbers. The fields are final and set once, so a new view
 * tree needs a new binding.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.custom.list.ListTypeRadioButton;

public final class ViewListTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListTypeRadioButton check;

  @NonNull
  public final ListTypeRadioButton dots;

  @NonNull
  public final ListTypeRadioButton numbers;

  private ViewListTypeBinding(@NonNull LinearLayout rootView, @NonNull ListTypeRadioButton check,
      @NonNull ListTypeRadioButton dots, @NonNull ListTypeRadioButton numbers) {
    this.rootView = rootView;
    this.check = check;
    this.dots = dots;
    this.numbers = numbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into LayoutParams until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if dots is missing, check is found, id is set to R.id.dots, the lookup returns
    // null, and the break leaves id there for the message.
    missingId: {
      id = R.id.check;
      ListTypeRadioButton check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dots;
      ListTypeRadioButton dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.numbers;
      ListTypeRadioButton numbers = ViewBindings.findChildViewById(rootView, id);
      if (numbers == null) {
        break missingId;
      }

      return new ViewListTypeBinding((LinearLayout) rootView, check, dots, numbers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
