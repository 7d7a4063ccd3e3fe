/*
 * Wraps an item_instruction_step layout with two TextViews, step and text, under a
 * ConstraintLayout root. Unlike the instruction wrappers, the root is not exposed as container,
 * and both children are TextViews rather than one of them being an EditText. inflate always
 * finishes in bind, which finds step and then text and throws on the first one that is absent.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemInstructionStepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView step;

    @NonNull
    public final TextView text;

    private ItemInstructionStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView step,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.step = step;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstructionStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstructionStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_instruction_step, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstructionStepBinding bind(@NonNull View rootView) {
        // On leaving the block early, id names the first missing view.
        int id;
        missingId: {
            // No cast happens before the lookups here, so a root of the wrong class is only caught
            // at the constructor call below, after both children are found.
            id = R.id.step;
            TextView step = ViewBindings.findChildViewById(rootView, id);
            if (step == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens at construction, so a root of a different class
            // throws ClassCastException here.
            return new ItemInstructionStepBinding((ConstraintLayout) rootView, step, text);
        }
        // id still holds the id of the failed lookup. For example, a missing text view gives a
        // message naming text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
