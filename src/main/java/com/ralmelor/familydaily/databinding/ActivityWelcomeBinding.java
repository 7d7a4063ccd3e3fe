/*
 * Inflates or attaches the welcome-screen layout and keeps typed references to its log-in text and
 * two buttons, so callers need no findViewById calls of their own. Both inflate overloads end in
 * bind, which looks up each required child by id and then either builds the instance through the
 * private constructor or throws, naming the first id it could not find.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyHaveAccountLogIn;

  @NonNull
  public final MaterialButton createNewAccount;

  @NonNull
  public final MaterialButton haveQrCode;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyHaveAccountLogIn, @NonNull MaterialButton createNewAccount,
      @NonNull MaterialButton haveQrCode) {
    this.rootView = rootView;
    this.alreadyHaveAccountLogIn = alreadyHaveAccountLogIn;
    this.createNewAccount = createNewAccount;
    this.haveQrCode = haveQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, so a caller passing attachToParent true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just
    // searched for, which is what the error below reports; lookups run in field order, so if both
    // buttons are absent only create_new_account is named.
    missingId: {
      id = R.id.already_have_account_log_in;
      TextView alreadyHaveAccountLogIn = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccountLogIn == null) {
        break missingId;
      }

      id = R.id.create_new_account;
      MaterialButton createNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (createNewAccount == null) {
        break missingId;
      }

      id = R.id.have_qr_code;
      MaterialButton haveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (haveQrCode == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must receive a LinearLayout or the cast
      // fails.
      return new ActivityWelcomeBinding((LinearLayout) rootView, alreadyHaveAccountLogIn,
          createNewAccount, haveQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
