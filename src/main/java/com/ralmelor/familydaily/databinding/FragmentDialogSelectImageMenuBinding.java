/*
 * Binds the select-image menu layout, a LinearLayout with two text views for choosing an image.
 * inflate creates the view tree and defers to bind, which resolves choose_photo_from_library and
 * then take_photo by id. The resulting holder keeps both views and the root, and it is created
 * only when both lookups succeed.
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

public final class FragmentDialogSelectImageMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choosePhotoFromLibrary;

  @NonNull
  public final TextView takePhoto;

  /**
   * The constructor is private and called only at the end of bind, so both stored TextViews are
   * guaranteed non-null.
   */
  private FragmentDialogSelectImageMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choosePhotoFromLibrary, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.choosePhotoFromLibrary = choosePhotoFromLibrary;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSelectImageMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSelectImageMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. It is added to parent only through addView, and only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_select_image_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSelectImageMenuBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id in "id".
    int id;
    // choose_photo_from_library is checked first. If it is missing, id keeps that value and
    // take_photo is not looked up at all.
    missingId: {
      id = R.id.choose_photo_from_library;
      TextView choosePhotoFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoFromLibrary == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      return new FragmentDialogSelectImageMenuBinding((LinearLayout) rootView,
          choosePhotoFromLibrary, takePhoto);
    }
    // This path runs only after a break and always ends in an exception. It never returns a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
