/*
 * Binds the member settings layout: three TextViews with the IDs delete_profile, edit_profile and
 * view_qr_code under a LinearLayout root. inflate inflates without attaching and delegates to
 * bind. bind requires all three views and throws a NullPointerException naming the first absent
 * ID.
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

import com.ralmelor.familydaily.R;

public final class FragmentMemberSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteProfile;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView viewQrCode;

  private FragmentMemberSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteProfile, @NonNull TextView editProfile, @NonNull TextView viewQrCode) {
    this.rootView = rootView;
    this.deleteProfile = deleteProfile;
    this.editProfile = editProfile;
    this.viewQrCode = viewQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the inflated root gets no parent layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it when requested, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_member_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked as delete_profile, edit_profile, then view_qr_code; if edit_profile and
      // view_qr_code are both absent, only edit_profile appears in the message.
      id = R.id.delete_profile;
      TextView deleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfile == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.view_qr_code;
      TextView viewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (viewQrCode == null) {
        break missingId;
      }

      // All three views are non-null here; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new FragmentMemberSettingsBinding((LinearLayout) rootView, deleteProfile, editProfile,
          viewQrCode);
    }
    // Builds the message from the resource name of whichever ID was last stored in id before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
