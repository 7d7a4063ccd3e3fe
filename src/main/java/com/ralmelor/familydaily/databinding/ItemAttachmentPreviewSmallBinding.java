/*
 * Wraps a layout whose root view is itself a ShapeableImageView, so the binding exposes that one
 * view both as its root and as image. Callers either inflate the layout, optionally attaching it
 * to a parent, or hand an existing view to bind, and both paths end in bind.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralmelor.familydaily.R;

public final class ItemAttachmentPreviewSmallBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView image;

  private ItemAttachmentPreviewSmallBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentPreviewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPreviewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can work out layout parameters; attaching is done
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_attachment_preview_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewSmallBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so without this check the binding would silently hold null
    // instead of failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image; a root of any other view type throws ClassCastException here.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new ItemAttachmentPreviewSmallBinding((ShapeableImageView) rootView, image);
  }
}
