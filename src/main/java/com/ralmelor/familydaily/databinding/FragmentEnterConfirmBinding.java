/*
 * Gives typed access to the fragment_enter_confirm layout: a confirm button, a password field
 * inside its TextInputLayout, and a title. inflate creates the tree under an optional parent and
 * delegates to bind. bind requires all four views to be present below the root and fails on the
 * first one that is missing.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmelor.familydaily.R;

public final class FragmentEnterConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  /**
   * The editable text field nested in passwordInput. Read entered text from this field;
   * passwordInput is the surrounding layout.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextView title;

  private FragmentEnterConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirm, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.password = password;
    this.passwordInput = passwordInput;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflation never attaches the view itself. Attaching
    // happens only through the explicit addView, which dereferences parent and so needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id set.
    // Checks run in the order confirm, password, password_input, title, so if both password and
    // title are missing, only password is reported.
    missingId: {
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        id = R.id.confirm;
        break missingId;
      }
      TextInputEditText password = ViewBindings.findChildViewById(rootView, R.id.password);
      if (password == null) {
        id = R.id.password;
        break missingId;
      }
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, R.id.password_input);
      if (passwordInput == null) {
        id = R.id.password_input;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new FragmentEnterConfirmBinding((LinearLayout) rootView, confirm, password,
          passwordInput, title);
    }
    // Turns the numeric ID into its resource name so the exception text reads as the layout ID,
    // not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
