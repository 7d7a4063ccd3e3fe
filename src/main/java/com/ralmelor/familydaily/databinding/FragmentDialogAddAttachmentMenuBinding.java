/*
 * Binds the add-attachment menu layout, a LinearLayout holding four text views. inflate builds the
 * tree from R.layout.fragment_dialog_add_attachment_menu and passes it to bind. bind resolves
 * attach_file, choose_photo_from_library, max_attachments and take_photo in that order and packs
 * them into one holder. The holder exposes the views as public final fields and the root through
 * getRoot, so callers never call findViewById themselves.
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

public final class FragmentDialogAddAttachmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachFile;

  @NonNull
  public final TextView choosePhotoFromLibrary;

  @NonNull
  public final TextView maxAttachments;

  @NonNull
  public final TextView takePhoto;

  /**
   * The four TextView parameters arrive in the same order bind looked them up. Each one has
   * already passed its null check.
   */
  private FragmentDialogAddAttachmentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachFile, @NonNull TextView choosePhotoFromLibrary,
      @NonNull TextView maxAttachments, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.attachFile = attachFile;
    this.choosePhotoFromLibrary = choosePhotoFromLibrary;
    this.maxAttachments = maxAttachments;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddAttachmentMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddAttachmentMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Passing false there keeps the view
    // detached until the explicit addView call, which throws on a null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_dialog_add_attachment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddAttachmentMenuBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id in "id".
    int id;
    // All four lookups sit inside one labeled block, so any null jumps straight past the return.
    // For example, a layout missing max_attachments but holding the other three leaves id at
    // R.id.max_attachments, and take_photo is never searched for.
    missingId: {
      id = R.id.attach_file;
      TextView attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.choose_photo_from_library;
      TextView choosePhotoFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoFromLibrary == null) {
        break missingId;
      }

      id = R.id.max_attachments;
      TextView maxAttachments = ViewBindings.findChildViewById(rootView, id);
      if (maxAttachments == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      return new FragmentDialogAddAttachmentMenuBinding((LinearLayout) rootView, attachFile,
          choosePhotoFromLibrary, maxAttachments, takePhoto);
    }
    // getResourceName converts the numeric id into its package, type and entry name, so the thrown
    // message points at the layout entry that has to exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
