/*
 * Binds the tutorial_list_step_2 layout into typed references to four required children of its
 * ConstraintLayout root. The path is inflate, then bind, then the private constructor. bind throws
 * before constructing if a child is absent, so every field of a returned instance is non-null.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.TipsView;

public final class TutorialListStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowAttention;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final View mask;

  @NonNull
  public final TipsView tips;

  private TutorialListStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowAttention, @NonNull ImageButton close, @NonNull View mask,
      @NonNull TipsView tips) {
    this.rootView = rootView;
    this.arrowAttention = arrowAttention;
    this.close = close;
    this.mask = mask;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialListStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no container: the root comes back detached, and its layout
    // params are not built for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialListStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_list_step_2, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialListStep2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.arrow_attention;
      ImageView arrowAttention = ViewBindings.findChildViewById(rootView, id);
      if (arrowAttention == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mask;
      // Any view type satisfies this lookup, so it fails only when no view with the mask id
      // exists.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tips;
      TipsView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new TutorialListStep2Binding((ConstraintLayout) rootView, arrowAttention, close, mask,
          tips);
    }
    // If arrow_attention, close and mask resolve but tips does not, id holds R.id.tips and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
