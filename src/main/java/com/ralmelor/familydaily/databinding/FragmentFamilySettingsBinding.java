/*
 * Binds the fragment_family_settings layout: an add-member button, a RecyclerView of profiles and
 * a MaterialToolbar, under a LinearLayout root. inflate inflates and then calls bind. bind looks
 * up the three views in order and either returns the binding or throws for the first missing ID.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralmelor.familydaily.R;

public final class FragmentFamilySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain Button. A MaterialButton at this ID also matches, since it extends Button.
   */
  @NonNull
  public final Button addFamilyMember;

  @NonNull
  public final RecyclerView profiles;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFamilySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button addFamilyMember, @NonNull RecyclerView profiles,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addFamilyMember = addFamilyMember;
    this.profiles = profiles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to the parent by hand when asked. A null parent is accepted
    // only while attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_family_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out of the block. For example, if
    // add_family_member is found but profiles is missing, toolbar is never searched and the error
    // names profiles.
    missingId: {
      Button addFamilyMember = ViewBindings.findChildViewById(rootView, R.id.add_family_member);
      if (addFamilyMember == null) {
        id = R.id.add_family_member;
        break missingId;
      }
      RecyclerView profiles = ViewBindings.findChildViewById(rootView, R.id.profiles);
      if (profiles == null) {
        id = R.id.profiles;
        break missingId;
      }
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFamilySettingsBinding((LinearLayout) rootView, addFamilyMember, profiles,
          toolbar);
    }
    // The error message uses the readable resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
