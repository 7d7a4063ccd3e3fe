/*
 * Wraps an item_list_item_new layout: a FrameLayout root with a ConstraintLayout container, two
 * Guidelines, three list_type views (a MaterialCheckBox, an ImageView and a TextView), a
 * tapHereToAddListItem TextView and an EditText title. It has the same kind of structure as the
 * item_list_item wrapper but has no drag or expand buttons, no end guideline and no nested
 * bindings. inflate always delegates to bind, which finds the eight children in a fixed order and
 * throws on the first missing one, so a returned object has every field set.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ralmelor.familydaily.R;

public final class ItemListItemNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A child of the root found by id, not the root itself.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Guidelines are required like any other child, so bind throws if one is absent.
     */
    @NonNull
    public final Guideline guidelineStart1;

    @NonNull
    public final Guideline guidelineStart2;

    @NonNull
    public final MaterialCheckBox listTypeCheck;

    @NonNull
    public final ImageView listTypeDots;

    @NonNull
    public final TextView listTypeNumbers;

    /**
     * Required by bind like the other TextViews. Its text is not set anywhere in this class.
     */
    @NonNull
    public final TextView tapHereToAddListItem;

    @NonNull
    public final EditText title;

    private ItemListItemNewBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout container, @NonNull Guideline guidelineStart1,
            @NonNull Guideline guidelineStart2, @NonNull MaterialCheckBox listTypeCheck,
            @NonNull ImageView listTypeDots, @NonNull TextView listTypeNumbers,
            @NonNull TextView tapHereToAddListItem, @NonNull EditText title) {
        this.rootView = rootView;
        this.container = container;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart2 = guidelineStart2;
        this.listTypeCheck = listTypeCheck;
        this.listTypeDots = listTypeDots;
        this.listTypeNumbers = listTypeNumbers;
        this.tapHereToAddListItem = tapHereToAddListItem;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Adding to parent below happens only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_list_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListItemNewBinding bind(@NonNull View rootView) {
        // On leaving the block early, id names the first missing view.
        int id;
        missingId: {
            // Lookup order is container, both guidelines, list_type_check, list_type_dots,
            // list_type_numbers, tap_here_to_add_list_item, title. id always holds the lookup in
            // progress.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.guideline_start_1;
            Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart1 == null) {
                break missingId;
            }

            id = R.id.guideline_start_2;
            Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart2 == null) {
                break missingId;
            }

            // The declared type fixes the expected class. A view with this id but an incompatible
            // class would throw ClassCastException instead of taking the missing-id path.
            id = R.id.list_type_check;
            MaterialCheckBox listTypeCheck = ViewBindings.findChildViewById(rootView, id);
            if (listTypeCheck == null) {
                break missingId;
            }

            id = R.id.list_type_dots;
            ImageView listTypeDots = ViewBindings.findChildViewById(rootView, id);
            if (listTypeDots == null) {
                break missingId;
            }

            id = R.id.list_type_numbers;
            TextView listTypeNumbers = ViewBindings.findChildViewById(rootView, id);
            if (listTypeNumbers == null) {
                break missingId;
            }

            id = R.id.tap_here_to_add_list_item;
            TextView tapHereToAddListItem = ViewBindings.findChildViewById(rootView, id);
            if (tapHereToAddListItem == null) {
                break missingId;
            }

            id = R.id.title;
            EditText title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast happens only after all eight lookups pass, so a root that is not a
            // FrameLayout throws ClassCastException here.
            return new ItemListItemNewBinding((FrameLayout) rootView, container, guidelineStart1,
                    guidelineStart2, listTypeCheck, listTypeDots, listTypeNumbers,
                    tapHereToAddListItem, title);
        }
        // Example: with the tap_here_to_add_list_item view absent but title present, id is
        // R.id.tap_here_to_add_list_item, so the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
