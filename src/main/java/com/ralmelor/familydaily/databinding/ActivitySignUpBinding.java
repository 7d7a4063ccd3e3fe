/*
 * Holds direct references to the views of the activity_sign_up layout, so callers reach them
 * without repeated id lookups. Either inflate overload parses that layout and hands its root to
 * bind. bind looks up ten child views by id in a fixed order and builds the object only once every
 * one is found; otherwise it throws, naming the first id it could not find. The constructor is
 * private, so bind is the only way to get an instance, and every public field is therefore
 * non-null. getRoot returns the LinearLayout at the top of the inflated layout.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmelor.familydaily.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from the View of
   * the ViewBinding contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alreadyHaveAccountLogIn;

  @NonNull
  public final MaterialButton createAccount;

  /**
   * email and emailInput are found by separate ids; nothing here ties the edit text to its
   * surrounding input layout, and the same holds for password and passwordInput.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final MaterialButton googleSignIn;

  @NonNull
  public final TextView haveQrCodeJoinNow;

  @NonNull
  public final TextView legalLinks;

  @NonNull
  public final CheckBox legalLinksCheckbox;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInput;

  /**
   * Only stores the references and does no checks of its own, because bind has already rejected
   * every null before calling it.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alreadyHaveAccountLogIn, @NonNull MaterialButton createAccount,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailInput,
      @NonNull MaterialButton googleSignIn, @NonNull TextView haveQrCodeJoinNow,
      @NonNull TextView legalLinks, @NonNull CheckBox legalLinksCheckbox,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordInput) {
    this.rootView = rootView;
    this.alreadyHaveAccountLogIn = alreadyHaveAccountLogIn;
    this.createAccount = createAccount;
    this.email = email;
    this.emailInput = emailInput;
    this.googleSignIn = googleSignIn;
    this.haveQrCodeJoinNow = haveQrCodeJoinNow;
    this.legalLinks = legalLinks;
    this.legalLinksCheckbox = legalLinksCheckbox;
    this.password = password;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and parent only supplies layout params. Attaching is done by addView afterwards, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id keeps the last
    // id tried, so it names the missing view. Checks run in field order: with both email and
    // password missing, the message names email, because the block is left before password is
    // looked up.
    missingId: {
      id = R.id.already_have_account_log_in;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result takes its type from the variable, so a view of another class with this id fails
      // with a ClassCastException instead.
      TextView alreadyHaveAccountLogIn = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccountLogIn == null) {
        break missingId;
      }

      id = R.id.create_account;
      MaterialButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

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

      id = R.id.google_sign_in;
      MaterialButton googleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.have_qr_code_join_now;
      TextView haveQrCodeJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (haveQrCodeJoinNow == null) {
        break missingId;
      }

      id = R.id.legal_links;
      TextView legalLinks = ViewBindings.findChildViewById(rootView, id);
      if (legalLinks == null) {
        break missingId;
      }

      id = R.id.legal_links_checkbox;
      CheckBox legalLinksCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (legalLinksCheckbox == null) {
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

      // The cast assumes the root of activity_sign_up is a LinearLayout. Binding any other root
      // throws a ClassCastException here, after all ten lookups have succeeded.
      return new ActivitySignUpBinding((LinearLayout) rootView, alreadyHaveAccountLogIn,
          createAccount, email, emailInput, googleSignIn, haveQrCodeJoinNow, legalLinks,
          legalLinksCheckbox, password, passwordInput);
    }
    // Reached only through a break. getResourceName turns the int id into its readable
    // package:type/entry name, for example one ending in id/legal_links_checkbox when that
    // checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing null was dereferenced; the
    // missing view's resource name is carried only in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
