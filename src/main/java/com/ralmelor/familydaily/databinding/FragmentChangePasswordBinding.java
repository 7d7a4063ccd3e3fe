/*
 * Binds the fragment_change_password layout to typed fields: a LinearLayout root, a Button, two
 * TextInputEditText fields each with a TextInputLayout, and a MaterialToolbar. inflate builds the
 * tree and forwards it to bind; bind looks up the six child views one after another and builds an
 * instance only when every one is present. If any lookup comes back null, the search stops and a
 * NullPointerException names the ID that failed, so a layout change that drops or renames one of
 * these IDs shows up at bind time rather than on first use.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmelor.familydaily.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePassword;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordInput;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePassword, @NonNull TextInputEditText confirmPassword,
      @NonNull TextInputLayout confirmPasswordInput, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordInput, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordInput = confirmPasswordInput;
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
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root instead of the parent, so bind
    // gets the view it casts; attaching is done by hand after that, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a search fails and the break leaves
    // the block, id still holds that ID; for example, a missing password field stops at that step
    // and the later lookups are skipped.
    missingId: {
      id = R.id.change_password;
      Button changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      TextInputLayout confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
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

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, changePassword,
          confirmPassword, confirmPasswordInput, password, passwordInput, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
