/*
 * Wraps an item_ingredient_new layout: a FrameLayout root plus one required EditText called name.
 * inflate builds the view and delegates to bind, which looks up name and throws before
 * construction if it is missing. With only one lookup, bind checks it inline rather than through a
 * labelled block.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class ItemIngredientNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, since both fields are filled from the one cast in bind.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText name;

    private ItemIngredientNewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container, @NonNull EditText name) {
        this.rootView = rootView;
        this.container = container;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIngredientNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIngredientNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done below when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_ingredient_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIngredientNewBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout throws ClassCastException here, before name is searched
        // for.
        FrameLayout container = (FrameLayout) rootView;

        // Searches the root's descendants, not the root itself, so the name view must be a child.
        EditText name = ViewBindings.findChildViewById(rootView, R.id.name);
        if (name == null) {
            // The message carries the full resource name of the id, which makes the absent view
            // easy to find in the layout.
            String missingId = rootView.getResources().getResourceName(R.id.name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemIngredientNewBinding((FrameLayout) rootView, container, name);
    }
}
