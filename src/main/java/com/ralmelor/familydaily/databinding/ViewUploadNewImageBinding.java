/*
 * Holds the view_upload_new_image layout, a FrameLayout root with an image view and two Material
 * upload buttons, one large and one small. Both inflate overloads end in bind, which also wraps a
 * view inflated elsewhere. It finds the three children in image, large, small order and throws on
 * the first missing one, so a built binding always has both buttons available.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ViewUploadNewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton uploadNewImageLarge;

  @NonNull
  public final MaterialButton uploadNewImageSmall;

  private ViewUploadNewImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull MaterialButton uploadNewImageLarge, @NonNull MaterialButton uploadNewImageSmall) {
    this.rootView = rootView;
    this.image = image;
    this.uploadNewImageLarge = uploadNewImageLarge;
    this.uploadNewImageSmall = uploadNewImageSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadNewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done unattached so the parent only lends layout params; addView adds the view
   * when attachToParent is true, which requires a parent.
   */
  @NonNull
  public static ViewUploadNewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_upload_new_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadNewImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id held at a break names the failed lookup: a layout with the image and the large button
    // but no small one reports R.id.upload_new_image_small.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.upload_new_image_large;
      MaterialButton uploadNewImageLarge = ViewBindings.findChildViewById(rootView, id);
      if (uploadNewImageLarge == null) {
        break missingId;
      }

      id = R.id.upload_new_image_small;
      MaterialButton uploadNewImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (uploadNewImageSmall == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ViewUploadNewImageBinding((FrameLayout) rootView, image, uploadNewImageLarge,
          uploadNewImageSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
