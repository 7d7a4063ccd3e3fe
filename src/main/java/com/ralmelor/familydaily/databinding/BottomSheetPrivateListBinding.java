/*
 * Inflates or attaches the private-list bottom-sheet layout and holds its family-list and
 * private-list containers, both LinearLayouts. Both inflate overloads call bind, which looks up
 * the two containers and either constructs the binding or throws, naming the first id it could not
 * find.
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

import com.ralmelor.familydaily.R;

public final class BottomSheetPrivateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout familyList;

  @NonNull
  public final LinearLayout privateList;

  private BottomSheetPrivateListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout familyList, @NonNull LinearLayout privateList) {
    this.rootView = rootView;
    this.familyList = familyList;
    this.privateList = privateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrivateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrivateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false gives the root its layout params without
    // adding it; the addView below does that and relies on the parent being non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_private_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrivateListBinding bind(@NonNull View rootView) {
    int id;
    // If family_list is absent the block exits at once and private_list is never searched, so at
    // most one missing id is reported per call.
    missingId: {
      id = R.id.family_list;
      LinearLayout familyList = ViewBindings.findChildViewById(rootView, id);
      if (familyList == null) {
        break missingId;
      }

      id = R.id.private_list;
      LinearLayout privateList = ViewBindings.findChildViewById(rootView, id);
      if (privateList == null) {
        break missingId;
      }

      // Three LinearLayouts are involved: the root, cast here and returned by getRoot, plus the
      // two looked-up containers.
      return new BottomSheetPrivateListBinding((LinearLayout) rootView, familyList, privateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
