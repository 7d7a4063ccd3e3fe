/*
 * Binds the fragment_filters layout: a RecyclerView of filters and a MaterialToolbar, under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind finds both views or
 * throws for the first one missing.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralmelor.familydaily.R;

public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filters;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentFiltersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView filters,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.filters = filters;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attachment happens only through the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    int id;
    // filters is checked before toolbar, so when both are absent, only filters appears in the
    // error.
    missingId: {
      RecyclerView filters = ViewBindings.findChildViewById(rootView, R.id.filters);
      if (filters == null) {
        id = R.id.filters;
        break missingId;
      }
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFiltersBinding((LinearLayout) rootView, filters, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
