/*
 * Binds the member-list screen: an add-member button, a RecyclerView for the members and a skip
 * button. inflate loads activity_member_list and passes its root to bind. bind resolves the three
 * views by id and constructs the binding only when all three exist. A missing one raises a
 * NullPointerException naming its id.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ActivityMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addFamilyMember;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final MaterialButton skip;

  private ActivityMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addFamilyMember, @NonNull RecyclerView memberList,
      @NonNull MaterialButton skip) {
    this.rootView = rootView;
    this.addFamilyMember = addFamilyMember;
    this.memberList = memberList;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not parent, because attachToRoot is false. Attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_member_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so the two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so whichever lookup returns null leaves its own id for the
    // error message after this block.
    missingId: {
      id = R.id.add_family_member;
      MaterialButton addFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMember == null) {
        break missingId;
      }

      id = R.id.member_list;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMemberListBinding((LinearLayout) rootView, addFamilyMember, memberList,
          skip);
    }
    // For example, a layout lacking skip passes the first two lookups and reports skip's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
