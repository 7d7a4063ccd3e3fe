/*
 * Binds the fragment_free_trial_instroduction layout, whose LinearLayout root must contain a
 * MaterialButton with id free_trial_start. inflate parses the layout and passes its root to bind.
 * bind fetches that one button and builds the binding, or throws if the button is absent, so
 * freeTrialStart is never null once an instance exists.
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

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class FragmentFreeTrialInstroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton freeTrialStart;

  private FragmentFreeTrialInstroductionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton freeTrialStart) {
    this.rootView = rootView;
    this.freeTrialStart = freeTrialStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTrialInstroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTrialInstroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_free_trial_instroduction, parent, false);
    // Attaching happens here instead, through addView, which needs parent to be non-null whenever
    // the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTrialInstroductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup the block has one exit: a missing free_trial_start breaks to the throw
    // below, with id still set to it.
    missingId: {
      id = R.id.free_trial_start;
      MaterialButton freeTrialStart = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialStart == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFreeTrialInstroductionBinding((LinearLayout) rootView, freeTrialStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
