/*
 * Binds the viewlast layout, which pairs a ScrollParallaxImageView with a TextView under a
 * ConstraintLayout root. Either inflate overload inflates the layout and delegates to bind. bind
 * can also wrap a view inflated elsewhere, as long as both child ids exist under it.
 */
package com.ralmelor.familydaily.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;
import com.ralmelor.familydaily.calendar.R;

public final class ViewlastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollParallaxImageView imageView;

  @NonNull
  public final TextView textView11;

  private ViewlastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollParallaxImageView imageView, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewlastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewlastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewlast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewlastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById returns the view cast to the target variable's type. A view with this id
      // but of another class fails with ClassCastException, not the missing-view error.
      ScrollParallaxImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      return new ViewlastBinding((ConstraintLayout) rootView, imageView, textView11);
    }
    // Reached only through a break, with id naming the lookup that failed. For example, it reports
    // imageView when that view is absent, even if textView11 is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
