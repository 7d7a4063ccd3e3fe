/*
 * Binds the fragment_settings_content_type layout, whose four switches and toolbar become final
 * public fields. Callers either inflate the layout through one of the inflate overloads, which
 * always end in bind, or pass an already inflated root straight to bind. Construction succeeds
 * only when all five views are found, so a holder never carries a null field.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralmelor.familydaily.R;

public final class FragmentSettingsContentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial events;

  @NonNull
  public final SwitchMaterial lists;

  @NonNull
  public final SwitchMaterial mealPlan;

  @NonNull
  public final SwitchMaterial shoppingLists;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentSettingsContentTypeBinding(
      @NonNull LinearLayout rootView,
      @NonNull SwitchMaterial events,
      @NonNull SwitchMaterial lists,
      @NonNull SwitchMaterial mealPlan,
      @NonNull SwitchMaterial shoppingLists,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.events = events;
    this.lists = lists;
    this.mealPlan = mealPlan;
    this.shoppingLists = shoppingLists;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsContentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is left unattached; use the
    // three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsContentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the attachment decision stays in the branch below, which calls
    // addView and therefore needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_content_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsContentTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path with id still set
    // to that lookup; for example, if lists and toolbar are both absent, the search stops at lists
    // and only lists is reported.
    missingId:
    {
      id = R.id.events;
      SwitchMaterial events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.lists;
      SwitchMaterial lists = ViewBindings.findChildViewById(rootView, id);
      if (lists == null) {
        break missingId;
      }

      id = R.id.meal_plan;
      SwitchMaterial mealPlan = ViewBindings.findChildViewById(rootView, id);
      if (mealPlan == null) {
        break missingId;
      }

      id = R.id.shopping_lists;
      SwitchMaterial shoppingLists = ViewBindings.findChildViewById(rootView, id);
      if (shoppingLists == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSettingsContentTypeBinding((LinearLayout) rootView, events, lists,
          mealPlan, shoppingLists, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
