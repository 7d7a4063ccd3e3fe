/*
 * Wraps an item_instruction_new layout: a ConstraintLayout root reused as container, a TextView
 * index and an EditText step. It differs from the item_instruction wrapper only in the layout it
 * inflates and in looking up step instead of text. Callers either call inflate, which ends in
 * bind, or call bind on a view they already hold. bind either returns a fully populated object or
 * throws.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemInstructionNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView index;

    @NonNull
    public final EditText step;

    private ItemInstructionNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView index,
            @NonNull EditText step) {
        this.rootView = rootView;
        this.container = container;
        this.index = index;
        this.step = step;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstructionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstructionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_instruction_new, parent, false);
        // Attaching is kept separate from inflation so the root gets the parent's layout
        // parameters either way. A null parent with true here fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstructionNewBinding bind(@NonNull View rootView) {
        // On leaving the block early, id names the first missing view.
        int id;
        missingId: {
            // This is a cast of the root, not a lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.index;
            TextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            // Overwriting id keeps it pointing at the current lookup, which is what the error path
            // below reports.
            id = R.id.step;
            EditText step = ViewBindings.findChildViewById(rootView, id);
            if (step == null) {
                break missingId;
            }

            return new ItemInstructionNewBinding((ConstraintLayout) rootView, container, index,
                    step);
        }
        // Example: a layout with index but no step leaves id equal to R.id.step, so the exception
        // names step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
