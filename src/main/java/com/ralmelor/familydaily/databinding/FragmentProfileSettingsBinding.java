/*
 * Holds typed references to thirteen views of the profile settings layout: a toolbar, a photo with
 * initials and a change-photo text, name and email fields with their input wrappers, two
 * guidelines, an auto-accept switch and two buttons. inflate builds the view tree and hands its
 * root to bind, and bind may also be called directly on a tree inflated elsewhere. bind resolves
 * all thirteen views in a fixed order and either returns a holder whose fields are all non-null or
 * throws, so callers never get a half-filled binding.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralmelor.familydaily.R;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so it is reached only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial autoAcceptEvents;

  @NonNull
  public final TextView changePhoto;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameInput;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final Button save;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton viewQrCode;

  private FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial autoAcceptEvents, @NonNull TextView changePhoto,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailInput,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView initials, @NonNull TextInputEditText name,
      @NonNull TextInputLayout nameInput, @NonNull ShapeableImageView photo, @NonNull Button save,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton viewQrCode) {
    this.rootView = rootView;
    this.autoAcceptEvents = autoAcceptEvents;
    this.changePhoto = changePhoto;
    this.email = email;
    this.emailInput = emailInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.initials = initials;
    this.name = name;
    this.nameInput = nameInput;
    this.photo = photo;
    this.save = save;
    this.toolbar = toolbar;
    this.viewQrCode = viewQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no container and nothing attached, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params for that parent
    // type, while the returned view stays the layout root that bind expects; addView then attaches
    // it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so when a view is absent the break leaves id on that
    // view; with both email and name missing, for example, email is checked first and is the one
    // reported.
    missingId: {
      id = R.id.auto_accept_events;
      // The result is typed by assignment, so a view of another class under this id fails with
      // ClassCastException rather than being treated as missing.
      SwitchMaterial autoAcceptEvents = ViewBindings.findChildViewById(rootView, id);
      if (autoAcceptEvents == null) {
        break missingId;
      }

      id = R.id.change_photo;
      TextView changePhoto = ViewBindings.findChildViewById(rootView, id);
      if (changePhoto == null) {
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

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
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

      id = R.id.photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_qr_code;
      MaterialButton viewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (viewQrCode == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, which the return type of getRoot depends on.
      return new FragmentProfileSettingsBinding((ConstraintLayout) rootView, autoAcceptEvents,
          changePhoto, email, emailInput, guidelineEnd, guidelineStart, initials, name, nameInput,
          photo, save, toolbar, viewQrCode);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
