/*
 * Wraps an item_list_item layout that has a FrameLayout root and twelve named children, two of
 * which are wrapped by nested binding classes. inflate always delegates to bind, which finds each
 * child in a fixed order and stores id before every lookup, so the throw after the labelled block
 * can name the first one missing. For options and preview, bind passes the found view on to
 * ItemListItemOptionsBinding.bind and ItemListItemOptionsPreviewBinding.bind and keeps the
 * resulting wrappers rather than the raw views. Three Guideline fields are exposed alongside the
 * visible controls.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ItemListItemBinding implements ViewBinding {
    /**
     * The FrameLayout root. The container field below is a separate ConstraintLayout found inside
     * it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageButton drag;

    @NonNull
    public final ImageButton expand;

    /**
     * Guidelines are looked up and checked like any other child, so removing one from the layout
     * makes bind throw.
     */
    @NonNull
    public final Guideline guidelineEnd1;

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
     * Holds a nested wrapper built from the options view, so callers reach that view's children
     * through this object rather than by id.
     */
    @NonNull
    public final ItemListItemOptionsBinding options;

    @NonNull
    public final ItemListItemOptionsPreviewBinding preview;

    @NonNull
    public final EditText title;

    private ItemListItemBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageButton drag,
            @NonNull ImageButton expand, @NonNull Guideline guidelineEnd1,
            @NonNull Guideline guidelineStart1, @NonNull Guideline guidelineStart2,
            @NonNull MaterialCheckBox listTypeCheck, @NonNull ImageView listTypeDots,
            @NonNull TextView listTypeNumbers, @NonNull ItemListItemOptionsBinding options,
            @NonNull ItemListItemOptionsPreviewBinding preview, @NonNull EditText title) {
        this.rootView = rootView;
        this.container = container;
        this.drag = drag;
        this.expand = expand;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart2 = guidelineStart2;
        this.listTypeCheck = listTypeCheck;
        this.listTypeDots = listTypeDots;
        this.listTypeNumbers = listTypeNumbers;
        this.options = options;
        this.preview = preview;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. Attaching happens next only when attachToParent is
        // true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListItemBinding bind(@NonNull View rootView) {
        // On leaving the block early, id names the first missing view.
        int id;
        missingId: {
            // Check order is container, drag, expand, the three guidelines, the three list_type
            // views, options, preview, then title. An error names the earliest one that is absent.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.drag;
            ImageButton drag = ViewBindings.findChildViewById(rootView, id);
            if (drag == null) {
                break missingId;
            }

            id = R.id.expand;
            ImageButton expand = ViewBindings.findChildViewById(rootView, id);
            if (expand == null) {
                break missingId;
            }

            id = R.id.guideline_end_1;
            Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd1 == null) {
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

            id = R.id.options;
            // Looked up as a plain View because only the nested wrapper needs its concrete type.
            View options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }
            // Runs only once options is known to be non-null. Anything the nested bind throws
            // leaves this method at this line without reaching the error path below.
            ItemListItemOptionsBinding binding_options = ItemListItemOptionsBinding.bind(options);

            id = R.id.preview;
            View preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }
            // Same pattern as options: the raw preview view is found here, and only the wrapper
            // returned by the nested bind is stored.
            ItemListItemOptionsPreviewBinding binding_preview = ItemListItemOptionsPreviewBinding.bind(preview);

            // title is checked last, after both nested wrappers are built, so a missing title is
            // only detected once those have been bound.
            id = R.id.title;
            EditText title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The FrameLayout cast happens at construction, so a root of another class throws
            // ClassCastException here, after every child has been found.
            return new ItemListItemBinding((FrameLayout) rootView, container, drag, expand,
                    guidelineEnd1, guidelineStart1, guidelineStart2, listTypeCheck, listTypeDots,
                    listTypeNumbers, binding_options, binding_preview, title);
        }
        // Example: a layout missing both drag and title reports drag, because drag is checked
        // second and title last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
