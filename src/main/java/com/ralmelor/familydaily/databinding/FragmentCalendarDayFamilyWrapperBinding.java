/*
 * Binds the fragment_calendar_day_family_wrapper layout, a FrameLayout root holding one ViewPager2
 * found under the id view_pager. inflate builds the tree and passes it to bind, which throws if
 * that view is absent and otherwise returns an instance whose field is never null.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralmelor.familydaily.R;

/**
 * FragmentCalendarDayFamilyWrapperBinding is the binding of the fragment_calendar_day_family_wrapper layout.
 */
public final class FragmentCalendarDayFamilyWrapperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private FragmentCalendarDayFamilyWrapperBinding(@NonNull final FrameLayout rootView,
                                                    @NonNull final ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarDayFamilyWrapperBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarDayFamilyWrapperBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches here; attaching, when asked for, happens on the next line.
        final View view = inflater.inflate(R.layout.fragment_calendar_day_family_wrapper, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static FragmentCalendarDayFamilyWrapperBinding bind(@NonNull final View rootView) {
        // With only one view to find, the id is used directly in the check below instead of being
        // tracked in a variable.
        final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
        if (viewPager == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_pager)));
        // The cast needs a FrameLayout root and throws ClassCastException for any other root type.
        return new FragmentCalendarDayFamilyWrapperBinding((FrameLayout) rootView, viewPager);
    }
}
