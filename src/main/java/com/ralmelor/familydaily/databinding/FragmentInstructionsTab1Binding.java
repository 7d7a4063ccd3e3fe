/*
 * Holds typed references to the six named views of the fragment_instructions_tab_1 layout, whose
 * root is a ConstraintLayout. A caller either inflates the layout through one of the two inflate
 * methods or passes an existing view tree to bind. Both paths end in bind, which finds each child
 * by id and then either builds the object through the private constructor or throws, naming the
 * first id it could not find. Every field is final, so the references stay fixed for the life of
 * the object.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.EmptyStateActionView;

public final class FragmentInstructionsTab1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private FragmentInstructionsTab1Binding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionsTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // makes the call return the layout root itself rather than the parent; any attaching is done
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_instructions_tab_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsTab1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the id that failed; with several views absent, the one earliest in this order is
    // reported.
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

      // The cast requires the given root to be a ConstraintLayout; a root of any other type raises
      // ClassCastException here.
      return new FragmentInstructionsTab1Binding((ConstraintLayout) rootView, edit, empty,
          startCooking, steps, text, title);
    }
    // getResourceName turns the numeric id into its name in the form package:id/name, so the
    // message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
