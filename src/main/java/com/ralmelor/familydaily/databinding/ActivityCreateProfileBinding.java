/*
 * Binds the profile-creation layout's twelve views to typed fields. These include text fields with
 * their input layouts, the photo area, an auto-accept switch, text labels, a next button and a
 * toolbar. inflate loads activity_create_profile and passes its root to bind. bind checks the ids
 * one by one and stops at the first one not found. On success every public field is non-null. On
 * failure a NullPointerException names the missing view's resource name.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmelor.familydaily.R;

/**
 * Instances exist only through bind, since the constructor is private. Each field is the view
 * found for its id at bind time and is never reassigned.
 */
public final class ActivityCreateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial autoAcceptEvents;

  @NonNull
  public final TextView changePhoto;

  @NonNull
  public final TextView description;

  /**
   * email is the editable field and emailInput is the TextInputLayout wrapping it. They are looked
   * up separately, so the absence of either one fails binding.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCreateProfileBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial autoAcceptEvents, @NonNull TextView changePhoto,
      @NonNull TextView description, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailInput, @NonNull TextView initials,
      @NonNull TextInputEditText name, @NonNull TextInputLayout nameInput,
      @NonNull MaterialButton next, @NonNull ShapeableImageView photo, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.autoAcceptEvents = autoAcceptEvents;
    this.changePhoto = changePhoto;
    this.description = description;
    this.email = email;
    this.emailInput = emailInput;
    this.initials = initials;
    this.name = name;
    this.nameInput = nameInput;
    this.next = next;
    this.photo = photo;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so only the three-argument overload ever
    // touches a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the returned view is then the layout's root, and
    // attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_create_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so callers must pass both or
      // neither.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the same order as the constructor parameters. Because id is assigned before
    // each lookup, the value left after a break always belongs to the view that was not found.
    missingId: {
      id = R.id.auto_accept_events;
      SwitchMaterial autoAcceptEvents = ViewBindings.findChildViewById(rootView, id);
      if (autoAcceptEvents == null) {
        break missingId;
      }

      id = R.id.change_photo;
      TextView changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputLayout nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityCreateProfileBinding((LinearLayout) rootView, autoAcceptEvents,
          changePhoto, description, email, emailInput, initials, name, nameInput, next, photo,
          title, toolbar);
    }
    // If, say, photo is missing, the nine views before it were found but are discarded. The
    // message then ends in id/photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
