/*
 * Gives typed access to the add-instructions screen: a LinearLayout root holding a RecyclerView of
 * steps, an EditText and an InstructionTypeSelectorView. inflate builds the tree from
 * R.layout.fragment_add_instructions and defers to bind. bind resolves the views in the order
 * steps, text, type. It returns a binding only when all three are found, and otherwise throws
 * naming the first missing ID.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.custom.list.InstructionTypeSelectorView;

public final class FragmentAddInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView steps;

  @NonNull
  public final EditText text;

  @NonNull
  public final InstructionTypeSelectorView type;

  private FragmentAddInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView steps, @NonNull EditText text,
      @NonNull InstructionTypeSelectorView type) {
    this.rootView = rootView;
    this.steps = steps;
    this.text = text;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply. attachToRoot false keeps the returned view
    // as the layout's root, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.steps;
      RecyclerView steps = ViewBindings.findChildViewById(rootView, id);
      if (steps == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view that has this ID but a different class fails at
      // the assignment with ClassCastException rather than reaching the missing-view error.
      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.type;
      InstructionTypeSelectorView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentAddInstructionsBinding((LinearLayout) rootView, steps, text, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
