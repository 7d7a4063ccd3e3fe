/*
 * Binds the include_share_qr_code layout to typed references. inflate builds the view tree and
 * hands its root to bind, which finds four required children by id and throws with the missing
 * id's resource name if any is absent. The root is exposed twice, as getRoot() and as shareLayout,
 * so both refer to the same ConstraintLayout.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class IncludeShareQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView familyDaily;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrCode;

  /**
   * Same object as rootView, because bind casts the root again instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout shareLayout;

  private IncludeShareQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView familyDaily, @NonNull TextView name,
      @NonNull ImageView qrCode, @NonNull ConstraintLayout shareLayout) {
    this.rootView = rootView;
    this.description = description;
    this.familyDaily = familyDaily;
    this.name = name;
    this.qrCode = qrCode;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps it from
    // attaching; attaching happens below only on request, so the root is added once.
    View root = inflater.inflate(R.layout.include_share_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareQrCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labelled block, it still holds the
    // id of the child that was not found.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.family_daily;
      ImageView familyDaily = ViewBindings.findChildViewById(rootView, id);
      if (familyDaily == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // No lookup is done here, since the root itself is the share layout; a root that is not a
      // ConstraintLayout fails on this cast with ClassCastException.
      ConstraintLayout shareLayout = (ConstraintLayout) rootView;

      return new IncludeShareQrCodeBinding((ConstraintLayout) rootView, description, familyDaily,
          name, qrCode, shareLayout);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
