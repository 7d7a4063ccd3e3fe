/*
 * Binds the tutorial_list_step_3 layout so that its ConstraintLayout root and four required
 * children become public final, non-null typed fields. bind does all the lookups and only then
 * calls the private constructor. Because inflate and bind are the only ways to get an instance, no
 * instance is returned with a missing view.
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

public final class TutorialListStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowAttention;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final View mask;

  /**
   * The generic lookup result is cast on assignment, so bind throws ClassCastException if the view
   * under the tips id is not a TipsView.
   */
  @NonNull
  public final TipsView tips;

  private TutorialListStep3Binding(@NonNull ConstraintLayout rootView,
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
  public static TutorialListStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialListStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.tutorial_list_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialListStep3Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.arrow_attention;
      ImageView arrowAttention = ViewBindings.findChildViewById(rootView, id);
      // Checks run in the order of the fields, so when several children are missing only the
      // earliest is reported.
      if (arrowAttention == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tips;
      TipsView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new TutorialListStep3Binding((ConstraintLayout) rootView, arrowAttention, close, mask,
          tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
