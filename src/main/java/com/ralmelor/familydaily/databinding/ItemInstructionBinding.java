/*
 * Wraps an item_instruction layout and exposes a ConstraintLayout root (also exposed as
 * container), a TextView index and an EditText text. inflate produces the view and always routes
 * through bind, which resolves index and then text, stopping at the first failure. id is
 * reassigned before each lookup, so when the labelled block is left the throw below names exactly
 * the view that was not found.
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

public final class ItemInstructionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView index;

    @NonNull
    public final EditText text;

    private ItemInstructionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView index,
            @NonNull EditText text) {
        this.rootView = rootView;
        this.container = container;
        this.index = index;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_instruction, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInstructionBinding bind(@NonNull View rootView) {
        // On leaving the block early, id names the first missing view.
        int id;
        missingId: {
            // The root itself doubles as container. A root of another class throws
            // ClassCastException before any child lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.index;
            TextView index = ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            // Reached only once index has been found, so if both are absent the message names
            // index.
            id = R.id.text;
            EditText text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemInstructionBinding((ConstraintLayout) rootView, container, index, text);
        }
        // Runs only after a break, because the success path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
