/*
 * Binds the fragment_cooking_mode layout: a ConstraintLayout root with an ImageButton close,
 * TextViews current and steps, Buttons previous and next, the ViewPager2 pager and three
 * Guidelines. inflate builds the tree and passes it to bind, which resolves the nine children one
 * by one and returns an instance only when each is found, or else throws naming the first ID it
 * could not find. The fields are final and public, so callers reach the views directly once bind
 * returns.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmelor.familydaily.R;

public final class FragmentCookingModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView current;

  /**
   * Guidelines are invisible positioning helpers in a ConstraintLayout; they are bound like any
   * other view and their absence fails bind just the same.
   */
  @NonNull
  public final Guideline guidanceBottom;

  @NonNull
  public final Guideline guidanceLeft;

  @NonNull
  public final Guideline guidanceRight;

  @NonNull
  public final Button next;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Button previous;

  @NonNull
  public final TextView steps;

  private FragmentCookingModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton close, @NonNull TextView current, @NonNull Guideline guidanceBottom,
      @NonNull Guideline guidanceLeft, @NonNull Guideline guidanceRight, @NonNull Button next,
      @NonNull ViewPager2 pager, @NonNull Button previous, @NonNull TextView steps) {
    this.rootView = rootView;
    this.close = close;
    this.current = current;
    this.guidanceBottom = guidanceBottom;
    this.guidanceLeft = guidanceLeft;
    this.guidanceRight = guidanceRight;
    this.next = next;
    this.pager = pager;
    this.previous = previous;
    this.steps = steps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the root is attached below when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cooking_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookingModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID being searched; for example a missing pager skips the previous and steps lookups.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.guidance_bottom;
      Guideline guidanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidanceBottom == null) {
        break missingId;
      }

      id = R.id.guidance_left;
      Guideline guidanceLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidanceLeft == null) {
        break missingId;
      }

      id = R.id.guidance_right;
      Guideline guidanceRight = ViewBindings.findChildViewById(rootView, id);
      if (guidanceRight == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.steps;
      TextView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new FragmentCookingModeBinding((ConstraintLayout) rootView, close, current,
          guidanceBottom, guidanceLeft, guidanceRight, next, pager, previous, steps);
    }
    // The message carries the resource's full name, which is easier to trace than the bare integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
