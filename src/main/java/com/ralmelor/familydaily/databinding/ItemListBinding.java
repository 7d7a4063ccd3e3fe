/*
 * Wraps an item_list layout whose root is a MaterialCardView and exposes eight child views: a
 * RecyclerView assignees, a ConstraintLayout container, the TextViews date, listItemsSize and
 * title, and three ImageViews. inflate always delegates to bind, which resolves the children one
 * by one in a fixed order and throws NullPointerException naming the first id it cannot find. All
 * eight must be present before the constructor runs, so a returned object has no null fields.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmelor.familydaily.R;

public final class ItemListBinding implements ViewBinding {
    /**
     * The card itself. Unlike the container field, it is not looked up but cast from the view
     * passed to bind.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * A RecyclerView inside the card. This class only finds it and does not set an adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView assignees;

    /**
     * Unlike in the ingredient and instruction wrappers, container here is a separate child of the
     * root found by id, not the root itself.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView isPrivateList;

    @NonNull
    public final TextView listItemsSize;

    @NonNull
    public final ImageView listRepeat;

    @NonNull
    public final ImageView listTypeIcon;

    @NonNull
    public final TextView title;

    private ItemListBinding(@NonNull MaterialCardView rootView, @NonNull RecyclerView assignees,
            @NonNull ConstraintLayout container, @NonNull TextView date,
            @NonNull ImageView isPrivateList, @NonNull TextView listItemsSize,
            @NonNull ImageView listRepeat, @NonNull ImageView listTypeIcon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.assignees = assignees;
        this.container = container;
        this.date = date;
        this.isPrivateList = isPrivateList;
        this.listItemsSize = listItemsSize;
        this.listRepeat = listRepeat;
        this.listTypeIcon = listTypeIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives matching layout parameters. The root is
        // added to parent below only when attachToParent is true, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListBinding bind(@NonNull View rootView) {
        // On leaving the block early, id names the first missing view.
        int id;
        missingId: {
            // Lookups run in the order assignees, container, date, is_private_list,
            // list_items_size, list_repeat, list_type_icon, title. That order decides which id an
            // error names when several are missing.
            id = R.id.assignees;
            RecyclerView assignees = ViewBindings.findChildViewById(rootView, id);
            if (assignees == null) {
                break missingId;
            }

            // findChildViewById searches below the root, so a container id placed on the card
            // itself would not be found and would fail here.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.is_private_list;
            ImageView isPrivateList = ViewBindings.findChildViewById(rootView, id);
            if (isPrivateList == null) {
                break missingId;
            }

            id = R.id.list_items_size;
            TextView listItemsSize = ViewBindings.findChildViewById(rootView, id);
            if (listItemsSize == null) {
                break missingId;
            }

            id = R.id.list_repeat;
            ImageView listRepeat = ViewBindings.findChildViewById(rootView, id);
            if (listRepeat == null) {
                break missingId;
            }

            id = R.id.list_type_icon;
            ImageView listTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (listTypeIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The card cast happens last, so a root of another class throws ClassCastException
            // only after all eight lookups succeed.
            return new ItemListBinding((MaterialCardView) rootView, assignees, container, date,
                    isPrivateList, listItemsSize, listRepeat, listTypeIcon, title);
        }
        // Example: a layout lacking both date and title reports date, since its lookup comes third
        // and title's comes last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
