/*
 * Binds the fragment_remove_google_account layout, whose ConstraintLayout root holds a TextView,
 * description, and two MaterialButtons, keep_account and remove. Both inflate overloads inflate
 * the layout detached and hand the root to bind. bind looks up description, keep_account and
 * remove in that order and constructs the binding through the private constructor only when all
 * three exist. A missing view raises a NullPointerException naming the first id not found, so
 * every public field is non-null on a returned binding.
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

public final class FragmentRemoveGoogleAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton keepAccount;

  @NonNull
  public final MaterialButton remove;

  private FragmentRemoveGoogleAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull MaterialButton keepAccount,
      @NonNull MaterialButton remove) {
    this.rootView = rootView;
    this.description = description;
    this.keepAccount = keepAccount;
    this.remove = remove;
  }

  /**
   * Returns the ConstraintLayout type, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveGoogleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveGoogleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.fragment_remove_google_account, parent, false);
    // addView throws if this is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveGoogleAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step overwrites id before searching. For example, if description and keep_account are
    // present but remove is absent, the break leaves id on remove and the message names it.
    missingId: {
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

      id = R.id.remove;
      MaterialButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws a ClassCastException here.
      return new FragmentRemoveGoogleAccountBinding((ConstraintLayout) rootView, description,
          keepAccount, remove);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
