/*
 * Wraps an item_ingredient layout whose root is a single TextView. There are no child lookups, so
 * bind only checks for null and casts.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmelor.familydaily.R;

public final class ItemIngredientBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemIngredientBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIngredientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ingredient, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIngredientBinding bind(@NonNull View rootView) {
        // The parameter is marked NonNull, but annotations alone do not stop a null at run time.
        // This explicit check turns a null into a NullPointerException that names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException.
        return new ItemIngredientBinding((TextView) rootView);
    }
}
