/*
 * Binds the fragment_calendar_more layout, a LinearLayout root holding two RecyclerViews,
 * calendar_views and profiles. inflate builds the tree and passes it to bind, which looks up
 * calendar_views first and then profiles. bind creates an instance only when both are found and
 * otherwise throws, naming the first missing id.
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

import com.ralmelor.familydaily.R;

/**
 * FragmentCalendarMoreBinding is the binding of the fragment_calendar_more layout.
 */
public final class FragmentCalendarMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView calendarViews;

    @NonNull
    public final RecyclerView profiles;

    /**
     * Private, so bind is the only source of instances. Both list fields share the type
     * RecyclerView, so swapping the two arguments would still compile.
     */
    private FragmentCalendarMoreBinding(@NonNull final LinearLayout rootView,
                                        @NonNull final RecyclerView calendarViews,
                                        @NonNull final RecyclerView profiles) {
        this.rootView = rootView;
        this.calendarViews = calendarViews;
        this.profiles = profiles;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarMoreBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarMoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches; parent only shapes layout params, and attaching is done on
        // the next line before bind.
        final View view = inflater.inflate(R.layout.fragment_calendar_more, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static FragmentCalendarMoreBinding bind(@NonNull final View rootView) {
        // id tracks the current lookup. For example, if calendar_views is found but profiles is
        // not, id is R.id.profiles when the throw runs.
        int id = R.id.calendar_views;
        final RecyclerView calendarViews = ViewBindings.findChildViewById(rootView, R.id.calendar_views);
        if (calendarViews != null) {
            id = R.id.profiles;
            final RecyclerView profiles = ViewBindings.findChildViewById(rootView, R.id.profiles);
            if (profiles != null) {
                return new FragmentCalendarMoreBinding((LinearLayout) rootView,
                        calendarViews,
                        profiles);
            }
        }
        // getResourceName converts the tracked id into its resource name for the error message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
