/*
 * Binds the fragment_calendar_settings layout, a LinearLayout root holding a RecyclerView under
 * the id settings_menu and a MaterialToolbar under the id toolbar. inflate builds the tree and
 * passes it to bind, which looks up settings_menu first, then toolbar. It returns an instance only
 * if both exist and otherwise throws, naming the first missing id.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralmelor.familydaily.R;

/**
 * FragmentCalendarSettingsBinding is the binding of the fragment_calendar_settings layout.
 */
public final class FragmentCalendarSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView settingsMenu;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so bind is the only way to build an instance, and both fields have passed its null
     * checks.
     */
    private FragmentCalendarSettingsBinding(@NonNull final LinearLayout rootView,
                                            @NonNull final RecyclerView settingsMenu,
                                            @NonNull final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.settingsMenu = settingsMenu;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so root attributes that need a parent's
        // LayoutParams are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarSettingsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The attach flag given to the inflater is always false; attaching, when asked for, is
        // done on the next line before bind.
        final View view = inflater.inflate(R.layout.fragment_calendar_settings, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static FragmentCalendarSettingsBinding bind(@NonNull final View rootView) {
        // id follows each lookup, so a missing settings_menu is reported before toolbar is even
        // searched for.
        int id = R.id.settings_menu;
        final RecyclerView settingsMenu = ViewBindings.findChildViewById(rootView, R.id.settings_menu);
        if (settingsMenu != null) {
            id = R.id.toolbar;
            final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                // The cast needs a LinearLayout root and throws ClassCastException for any other
                // root type.
                return new FragmentCalendarSettingsBinding((LinearLayout) rootView,
                        settingsMenu,
                        toolbar);
            }
        }
        // Names the first missing id by its resource name, taken from the tracked id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
