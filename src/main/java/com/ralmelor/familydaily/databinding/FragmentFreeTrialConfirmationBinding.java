/*
 * Binds the fragment_free_trial_confirmation layout, whose root is a ScrollView containing two
 * buttons, remindMe and doNotRemindMe. inflate creates the tree and delegates to bind. bind
 * returns the binding only when both buttons are found below the root.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class FragmentFreeTrialConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button doNotRemindMe;

  @NonNull
  public final Button remindMe;

  private FragmentFreeTrialConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull Button doNotRemindMe, @NonNull Button remindMe) {
    this.rootView = rootView;
    this.doNotRemindMe = doNotRemindMe;
    this.remindMe = remindMe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTrialConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTrialConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used for layout params. Passing attachToParent true
    // together with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_free_trial_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTrialConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // do_not_remind_me is checked first. If it is missing, remind_me is not searched and the
    // exception names do_not_remind_me.
    missingId: {
      Button doNotRemindMe = ViewBindings.findChildViewById(rootView, R.id.do_not_remind_me);
      if (doNotRemindMe == null) {
        id = R.id.do_not_remind_me;
        break missingId;
      }
      Button remindMe = ViewBindings.findChildViewById(rootView, R.id.remind_me);
      if (remindMe == null) {
        id = R.id.remind_me;
        break missingId;
      }
      // Unlike the LinearLayout-rooted bindings, this cast expects a ScrollView root and throws
      // ClassCastException otherwise.
      return new FragmentFreeTrialConfirmationBinding((ScrollView) rootView, doNotRemindMe,
          remindMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
