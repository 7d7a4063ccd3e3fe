/*
 * Binds the debug screen layout, a vertical LinearLayout holding a settings RecyclerView and a
 * toolbar. inflate creates the tree and calls bind, which finds both children by id and returns
 * them with the root. A missing child ends in a NullPointerException that names its resource id.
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

/**
 * The root here is a LinearLayout, so bind casts to that type. Binding a view of another class
 * throws ClassCastException.
 */
public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView debugSettings;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDebugBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView debugSettings, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.debugSettings = debugSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent affects only the layout params of the returned root,
    // and the view stays out of the parent's hierarchy.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id in "id".
    int id;
    // debug_settings is checked before toolbar. If both are absent, only debug_settings appears in
    // the error.
    missingId: {
      id = R.id.debug_settings;
      RecyclerView debugSettings = ViewBindings.findChildViewById(rootView, id);
      if (debugSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDebugBinding((LinearLayout) rootView, debugSettings, toolbar);
    }
    // Execution reaches here only when the labeled block is exited by break. The successful path
    // has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
