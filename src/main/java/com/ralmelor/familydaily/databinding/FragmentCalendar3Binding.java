/*
 * Groups the views of the fragment_calendar3 layout into one object with a final, typed field for
 * each view. inflate builds the tree and passes it to bind, which finds six child views by id in a
 * fixed order, ending with toolbar. The private constructor runs only once all of them are found.
 * The first id that comes back missing is reported in a NullPointerException, so no instance ever
 * has a null field.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.AddView;

/**
 * FragmentCalendar3Binding is the binding of the fragment_calendar3 layout.
 */
public final class FragmentCalendar3Binding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the given view to FrameLayout, so a
     * different root type throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AddView add;

    /**
     * A FragmentContainerView for the id calendar_view_container, looked up second in bind, right
     * after add.
     */
    @NonNull
    public final FragmentContainerView calendarViewContainer;

    @NonNull
    public final MaterialButton date;

    @NonNull
    public final MaterialButton moveToday;

    @NonNull
    public final RecyclerView profiles;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private, so bind is the only source of instances. Every argument has already passed a null
     * check there.
     */
    private FragmentCalendar3Binding(@NonNull final FrameLayout rootView,
                                     @NonNull final AddView add,
                                     @NonNull final FragmentContainerView calendarViewContainer,
                                     @NonNull final MaterialButton date,
                                     @NonNull final MaterialButton moveToday,
                                     @NonNull final RecyclerView profiles,
                                     @NonNull final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.add = add;
        this.calendarViewContainer = calendarViewContainer;
        this.date = date;
        this.moveToday = moveToday;
        this.profiles = profiles;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendar3Binding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so root attributes that need a parent's
        // LayoutParams are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendar3Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params. Attaching is done
        // separately on the next line, before bind runs.
        final View view = inflater.inflate(R.layout.fragment_calendar3, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static FragmentCalendar3Binding bind(@NonNull final View rootView) {
        // id follows each lookup, so the throw at the end names the first id whose lookup returned
        // null. For example, if add is found but calendar_view_container is not, the message names
        // calendar_view_container and nothing after it is searched.
        int id = R.id.add;
        final AddView add = ViewBindings.findChildViewById(rootView, R.id.add);
        if (add != null) {
            id = R.id.calendar_view_container;
            final FragmentContainerView calendarViewContainer = ViewBindings.findChildViewById(rootView, R.id.calendar_view_container);
            if (calendarViewContainer != null) {
                id = R.id.date;
                final MaterialButton date = ViewBindings.findChildViewById(rootView, R.id.date);
                if (date != null) {
                    id = R.id.move_today;
                    final MaterialButton moveToday = ViewBindings.findChildViewById(rootView, R.id.move_today);
                    if (moveToday != null) {
                        id = R.id.profiles;
                        final RecyclerView profiles = ViewBindings.findChildViewById(rootView, R.id.profiles);
                        if (profiles != null) {
                            id = R.id.toolbar;
                            final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                // Reached only after all six lookups succeed; arguments follow the
                                // constructor's parameter order.
                                return new FragmentCalendar3Binding((FrameLayout) rootView,
                                        add,
                                        calendarViewContainer,
                                        date,
                                        moveToday,
                                        profiles,
                                        toolbar);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the tracked id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
