/*
 * Holds typed references for the fragment_chefs layout: the LinearLayout root and the RecyclerView
 * with ID chefs. inflate builds the tree and delegates to bind, which finds the list and wraps
 * both views, or throws naming the chefs ID when it is not below the root.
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

import com.ralmelor.familydaily.R;

public final class FragmentChefsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chefs;

  private FragmentChefsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chefs) {
    this.rootView = rootView;
    this.chefs = chefs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is what comes back and what bind casts; a true
    // attachToParent then adds it by hand and needs a parent.
    View root = inflater.inflate(R.layout.fragment_chefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chefs;
      RecyclerView chefs = ViewBindings.findChildViewById(rootView, id);
      if (chefs == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new FragmentChefsBinding((LinearLayout) rootView, chefs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
