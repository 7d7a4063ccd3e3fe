/*
 * Gives typed access to the six named views of the fragment_instructions_tab layout, whose root is
 * a NestedScrollView. The inflate overloads create the view tree and hand it to bind. bind looks
 * up each view by id, in a fixed order, and either passes all of them to the private constructor
 * or throws with the resource name of the first absent one. The view fields mirror those of the
 * binding for fragment_instructions_tab_1, but the root type and the layout resource differ.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.EmptyStateActionView;

public final class FragmentInstructionsTabBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, so callers can use scroll-specific methods
   * without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton edit;

  @NonNull
  public final EmptyStateActionView empty;

  @NonNull
  public final MaterialButton startCooking;

  @NonNull
  public final RecyclerView steps;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private FragmentInstructionsTabBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton edit, @NonNull EmptyStateActionView empty,
      @NonNull MaterialButton startCooking, @NonNull RecyclerView steps, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.edit = edit;
    this.empty = empty;
    this.startCooking = startCooking;
    this.steps = steps;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; if
    // attachToParent is true, the root is added to parent on the next line, and bind then sees the
    // same tree either way.
    View root = inflater.inflate(R.layout.fragment_instructions_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: reaching its end by break means a lookup returned null, and id still holds
    // the id of that lookup for the error message below.
    missingId: {
      id = R.id.edit;
      MaterialButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyStateActionView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.start_cooking;
      MaterialButton startCooking = ViewBindings.findChildViewById(rootView, id);
      if (startCooking == null) {
        break missingId;
      }

      id = R.id.steps;
      RecyclerView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException, even when
      // every child id was found.
      return new FragmentInstructionsTabBinding((NestedScrollView) rootView, edit, empty,
          startCooking, steps, text, title);
    }
    // Reached only by a break; the resource name makes the exception point at the exact view id
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
