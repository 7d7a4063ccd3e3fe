/*
 * Binds the QR-code screen: the QR image, an info button, share and don't-share buttons, a title,
 * a toolbar and an included share section. inflate loads activity_qr_code and passes its root to
 * bind. bind checks each id in turn. For the include, it checks presence with this layout's id and
 * then wraps that view in IncludeShareQrCodeBinding. The binding is built only if every lookup
 * succeeds; otherwise a NullPointerException names the missing id.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton dontShareYet;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final ImageView qrCode;

  /**
   * A nested binding for the included share layout rather than a plain view. Its own fields reach
   * the views inside the include.
   */
  @NonNull
  public final IncludeShareQrCodeBinding share;

  @NonNull
  public final MaterialButton shareQrCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton dontShareYet, @NonNull ImageButton info, @NonNull ImageView qrCode,
      @NonNull IncludeShareQrCodeBinding share, @NonNull MaterialButton shareQrCode,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.dontShareYet = dontShareYet;
    this.info = info;
    this.qrCode = qrCode;
    this.share = share;
    this.shareQrCode = shareQrCode;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the inflated layout itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dont_share_yet;
      MaterialButton dontShareYet = ViewBindings.findChildViewById(rootView, id);
      if (dontShareYet == null) {
        break missingId;
      }

      id = R.id.info;
      ImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.share;
      // The include is first found as an untyped View, so its presence is checked with this
      // layout's id before its own binding is built from it.
      View share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }
      // Binding the include runs before the remaining lookups, so it happens even if a later view
      // such as share_qr_code turns out to be missing.
      IncludeShareQrCodeBinding binding_share = IncludeShareQrCodeBinding.bind(share);

      id = R.id.share_qr_code;
      MaterialButton shareQrCode = ViewBindings.findChildViewById(rootView, id);
      if (shareQrCode == null) {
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

      // binding_share, not the raw share view, goes into the share field. The root cast requires a
      // LinearLayout.
      return new ActivityQrCodeBinding((LinearLayout) rootView, dontShareYet, info, qrCode,
          binding_share, shareQrCode, title, toolbar);
    }
    // For example, if the title is missing, id is R.id.title and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
