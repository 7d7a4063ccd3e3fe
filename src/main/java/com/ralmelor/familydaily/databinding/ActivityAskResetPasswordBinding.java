/*
 * Binds the reset-request screen's layout to typed view references. inflate builds the tree from
 * activity_ask_reset_password and hands its root to bind. bind looks up the email field, its input
 * layout, the send button and the toolbar by id. Only when all four are found does bind call the
 * private constructor, so every public field is non-null for the binding's lifetime. A missing
 * view instead ends binding with a NullPointerException that names the id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmelor.familydaily.R;

public final class ActivityAskResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final MaterialButton sendInstructions;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAskResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailInput,
      @NonNull MaterialButton sendInstructions, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.emailInput = emailInput;
    this.sendInstructions = sendInstructions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and that
    // root is what bind needs. Parent still supplies the layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_ask_reset_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view that
    // was missing. For example, if send_instructions is absent, email and email_input pass and id
    // is R.id.send_instructions when control reaches the throw below.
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

      id = R.id.send_instructions;
      MaterialButton sendInstructions = ViewBindings.findChildViewById(rootView, id);
      if (sendInstructions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAskResetPasswordBinding((LinearLayout) rootView, email, emailInput,
          sendInstructions, toolbar);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
