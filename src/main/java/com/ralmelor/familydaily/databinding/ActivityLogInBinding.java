/*
 * Binds the log-in screen's views to typed fields. These are the email and password fields with
 * their input layouts, a forgot-password text, a Google sign-in button, a log-in button and a
 * toolbar. Both inflate overloads load activity_log_in and pass the root to bind. bind finds all
 * eight views by id before constructing the binding, so callers never need null checks on its
 * public fields. The first missing id aborts binding with a NullPointerException carrying that
 * id's resource name.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmelor.familydaily.R;

/**
 * Holds the views found at bind time. getRoot returns the same root view that bind received, typed
 * as LinearLayout.
 */
public final class ActivityLogInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  /**
   * forgotPassword is typed as a plain TextView, so only TextView members are available on it
   * without a cast.
   */
  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final MaterialButton googleSignIn;

  @NonNull
  public final MaterialButton logIn;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLogInBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailInput, @NonNull TextView forgotPassword,
      @NonNull MaterialButton googleSignIn, @NonNull MaterialButton logIn,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordInput,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.emailInput = emailInput;
    this.forgotPassword = forgotPassword;
    this.googleSignIn = googleSignIn;
    this.logIn = logIn;
    this.password = password;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root instead of parent.
    // Parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_log_in, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single exit point for all eight lookups. Any null breaks out with id still set to the view
    // being searched, so later steps never run after the first miss.
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.google_sign_in;
      MaterialButton googleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.log_in;
      MaterialButton logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. A layout whose root is not a LinearLayout throws
      // ClassCastException here instead.
      return new ActivityLogInBinding((LinearLayout) rootView, email, emailInput, forgotPassword,
          googleSignIn, logIn, password, passwordInput, toolbar);
    }
    // For example, if log_in is absent, email through google_sign_in were found, and the message
    // reports the log_in resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
