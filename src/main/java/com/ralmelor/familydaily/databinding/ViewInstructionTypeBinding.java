/*
 * Binds the instruction type layout, a LinearLayout root holding two ListTypeRadioButton views for
 * step and text. Callers create it through inflate or bind an already inflated root. bind needs
 * both buttons present and exposes them as public fields. The binding keeps no selection state; it
 * only holds references to the views.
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

public final class ViewInstructionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListTypeRadioButton step;

  @NonNull
  public final ListTypeRadioButton text;

  private ViewInstructionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ListTypeRadioButton step, @NonNull ListTypeRadioButton text) {
    this.rootView = rootView;
    this.step = step;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstructionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInstructionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to the parent only on request, so bind always
    // receives the LinearLayout from the XML, not the parent.
    View root = inflater.inflate(R.layout.view_instruction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInstructionTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // step is looked up before text, so a missing step is reported even if text is also absent.
    missingId: {
      id = R.id.step;
      ListTypeRadioButton step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.text;
      ListTypeRadioButton text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A view with the right ID but a type other than ListTypeRadioButton fails earlier, at the
      // assignment from findChildViewById, with ClassCastException.
      return new ViewInstructionTypeBinding((LinearLayout) rootView, step, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
