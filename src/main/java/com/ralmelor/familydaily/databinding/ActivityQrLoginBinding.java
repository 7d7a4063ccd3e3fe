/*
 * Binds the QR log-in screen: a CodeScannerView from the code scanner library, a flip-camera
 * button, an upload button, a text view and a toolbar. inflate loads activity_qr_login and passes
 * its root to bind. bind resolves the five views by id in a fixed order. The binding exists only
 * when all five are present. A missing one stops binding with a NullPointerException carrying its
 * resource name.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;

public final class ActivityQrLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here, unlike the MaterialButton with the same id name in
   * ActivityQrCodeBinding. Each binding matches its own layout.
   */
  @NonNull
  public final TextView dontShareYet;

  @NonNull
  public final ImageButton flipCamera;

  /**
   * Held as the concrete CodeScannerView, so the scanner library's view API is available without a
   * cast.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton uploadQrCode;

  private ActivityQrLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView dontShareYet,
      @NonNull ImageButton flipCamera, @NonNull CodeScannerView scannerView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton uploadQrCode) {
    this.rootView = rootView;
    this.dontShareYet = dontShareYet;
    this.flipCamera = flipCamera;
    this.scannerView = scannerView;
    this.toolbar = toolbar;
    this.uploadQrCode = uploadQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the layout root that bind needs. Parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.activity_qr_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A miss at any lookup breaks here with id still naming that view, which skips construction
    // entirely.
    missingId: {
      id = R.id.dont_share_yet;
      TextView dontShareYet = ViewBindings.findChildViewById(rootView, id);
      if (dontShareYet == null) {
        break missingId;
      }

      id = R.id.flip_camera;
      ImageButton flipCamera = ViewBindings.findChildViewById(rootView, id);
      if (flipCamera == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_qr_code;
      MaterialButton uploadQrCode = ViewBindings.findChildViewById(rootView, id);
      if (uploadQrCode == null) {
        break missingId;
      }

      // Reached only after all five lookups; a non-LinearLayout root throws ClassCastException at
      // this cast.
      return new ActivityQrLoginBinding((LinearLayout) rootView, dontShareYet, flipCamera,
          scannerView, toolbar, uploadQrCode);
    }
    // For example, if upload_qr_code is absent, the other four were found, and the message names
    // upload_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
