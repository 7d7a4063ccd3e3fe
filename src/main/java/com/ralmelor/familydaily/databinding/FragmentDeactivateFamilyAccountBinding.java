/*
 * Binds the layout for deactivating a family account, which has two buttons and two text views.
 * inflate creates the view tree and hands it to bind. bind looks up deactivate, description,
 * keep_account and title in that order, then stores them with the ConstraintLayout root. Code that
 * needs these views obtains them through this holder's public fields, and getRoot supplies the
 * view to display.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

/**
 * Every field is final and set only by the private constructor. Once bind returns, all four view
 * references are non-null.
 */
public final class FragmentDeactivateFamilyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton deactivate;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton keepAccount;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, passing the already-checked views, so the constructor itself
   * does no validation.
   */
  private FragmentDeactivateFamilyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton deactivate, @NonNull TextView description,
      @NonNull MaterialButton keepAccount, @NonNull TextView title) {
    this.rootView = rootView;
    this.deactivate = deactivate;
    this.description = description;
    this.keepAccount = keepAccount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeactivateFamilyAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeactivateFamilyAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always built detached. The attachToParent branch below adds it with addView, so
    // that flag has the same effect as passing true to the inflater directly.
    View root = inflater.inflate(R.layout.fragment_deactivate_family_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeactivateFamilyAccountBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id in "id".
    int id;
    // Each step first stores its id in id and then looks up the view. That order is what lets the
    // shared error path below report exactly which view broke the chain. For example, a missing
    // keep_account stops the block with id set to R.id.keep_account, and title is never searched
    // for.
    missingId: {
      id = R.id.deactivate;
      MaterialButton deactivate = ViewBindings.findChildViewById(rootView, id);
      if (deactivate == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.keep_account;
      MaterialButton keepAccount = ViewBindings.findChildViewById(rootView, id);
      if (keepAccount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDeactivateFamilyAccountBinding((ConstraintLayout) rootView, deactivate,
          description, keepAccount, title);
    }
    // The thrown NullPointerException carries the resource name of the view that was missing. The
    // checks stop at the first gap, so other missing views in the same layout go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
