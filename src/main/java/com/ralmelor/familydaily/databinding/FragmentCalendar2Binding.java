/*
 * Groups the views of the fragment_calendar2 layout into one object with a typed, final field for
 * each view, so callers avoid repeated id lookups and casts. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up seven child views by id in a fixed order and
 * calls the private constructor only once every one of them is found. Otherwise it throws, naming
 * the first id it could not find, so an instance never holds a null field.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.AddView;

/**
 * FragmentCalendar2Binding is the binding of the fragment_calendar2 layout.
 */
public final class FragmentCalendar2Binding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the given view to FrameLayout when
     * it builds the instance, so a root of any other type fails with ClassCastException after all
     * lookups have passed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AddView add;

    @NonNull
    public final MaterialButton date;

    @NonNull
    public final MaterialButton moveToday;

    @NonNull
    public final RecyclerView profiles;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * The constructor is private, so bind is the only way to get an instance, and every field has
     * passed bind's null checks.
     */
    private FragmentCalendar2Binding(@NonNull final FrameLayout rootView,
                                     @NonNull final AddView add,
                                     @NonNull final MaterialButton date,
                                     @NonNull final MaterialButton moveToday,
                                     @NonNull final RecyclerView profiles,
                                     @NonNull final SwipeRefreshLayout swipeRefresh,
                                     @NonNull final MaterialToolbar toolbar,
                                     @NonNull final ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.add = add;
        this.date = date;
        this.moveToday = moveToday;
        this.profiles = profiles;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendar2Binding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching. Layout attributes on the root that need a
        // parent's LayoutParams are then not applied, so a caller that adds the view later must
        // supply its own params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendar2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so parent only shapes the root's
        // layout params here. Attaching, when asked for, is done by hand on the next line, before
        // bind runs.
        final View view = inflater.inflate(R.layout.fragment_calendar2, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static FragmentCalendar2Binding bind(@NonNull final View rootView) {
        // id always holds the id of the lookup in progress, and a null result drops out of every
        // nested if to the throw below, which reports that id. For example, if add and date are
        // found but move_today is not, id is R.id.move_today and the message names it, even if
        // later views are missing too.
        int id = R.id.add;
        final AddView add = ViewBindings.findChildViewById(rootView, R.id.add);
        if (add != null) {
            id = R.id.date;
            final MaterialButton date = ViewBindings.findChildViewById(rootView, R.id.date);
            if (date != null) {
                id = R.id.move_today;
                final MaterialButton moveToday = ViewBindings.findChildViewById(rootView, R.id.move_today);
                if (moveToday != null) {
                    id = R.id.profiles;
                    final RecyclerView profiles = ViewBindings.findChildViewById(rootView, R.id.profiles);
                    if (profiles != null) {
                        id = R.id.swipe_refresh;
                        final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            id = R.id.toolbar;
                            final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                id = R.id.view_pager_2;
                                final ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, R.id.view_pager_2);
                                if (viewPager2 != null) {
                                    // Reached only when all seven lookups returned a view; the
                                    // argument order must match the constructor's parameter order.
                                    return new FragmentCalendar2Binding((FrameLayout) rootView,
                                            add,
                                            date,
                                            moveToday,
                                            profiles,
                                            swipeRefresh,
                                            toolbar,
                                            viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than giving a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
