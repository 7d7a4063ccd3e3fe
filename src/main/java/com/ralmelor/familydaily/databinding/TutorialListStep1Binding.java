/*
 * Binds the tutorial_list_step_1 layout to typed references to its four required children,
 * including an ExtendedFloatingActionButton from Material Components and the app's own TipsView.
 * Creation runs inflate, then bind, then the private constructor. Because bind throws before
 * construction if any child is absent, every public field is non-null once an instance exists.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.TipsView;

public final class TutorialListStep1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addList;

  @NonNull
  public final ImageView arrowAttention;

  @NonNull
  public final ImageButton close;

  /**
   * The generic lookup result is cast on assignment in bind, so bind throws ClassCastException if
   * the view with the tips id is some other class.
   */
  @NonNull
  public final TipsView tips;

  private TutorialListStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addList, @NonNull ImageView arrowAttention,
      @NonNull ImageButton close, @NonNull TipsView tips) {
    this.rootView = rootView;
    this.addList = addList;
    this.arrowAttention = arrowAttention;
    this.close = close;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialListStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialListStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. Adding the root to parent is
    // done by hand below.
    View root = inflater.inflate(R.layout.tutorial_list_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialListStep1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.add_list;
      // Lookups run in declaration order, so when several children are missing only the first is
      // reported. For example, if add_list and close are both missing, only add_list is named.
      ExtendedFloatingActionButton addList = ViewBindings.findChildViewById(rootView, id);
      if (addList == null) {
        break missingId;
      }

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

      id = R.id.tips;
      TipsView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new TutorialListStep1Binding((ConstraintLayout) rootView, addList, arrowAttention,
          close, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
