/*
 * Wraps one inflated item_ingredient_add layout and gives callers typed references to its root, an
 * expand ImageButton and a name EditText. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass a view they already hold straight to bind. bind checks every
 * required child before the constructor runs, so a returned object never holds a null field.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemIngredientAddBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself rather than searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageButton expand;

    @NonNull
    public final EditText name;

    private ItemIngredientAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageButton expand,
            @NonNull EditText name) {
        this.rootView = rootView;
        this.container = container;
        this.expand = expand;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIngredientAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIngredientAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater size the root against the
        // parent without attaching it. Attaching happens just below, and only when it is asked
        // for.
        View root = inflater.inflate(R.layout.item_ingredient_add, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIngredientAddBinding bind(@NonNull View rootView) {
        // On leaving the block early, id names the first missing view.
        int id;
        missingId: {
            // Throws ClassCastException when the given view is not a ConstraintLayout, before any
            // child lookup.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.expand;
            ImageButton expand = ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ItemIngredientAddBinding((ConstraintLayout) rootView, container, expand,
                    name);
        }
        // Example: if both expand and name are absent, only expand is reported, because it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
