/*
 * Collects the views of the fragment_calendar layout, which has a CoordinatorLayout root, into one
 * object with 27 public final fields. 26 of those fields hold views found by id, and one holds the
 * root itself. inflate builds the tree and passes it to bind, which walks the ids in a fixed
 * order, each lookup nested inside the null check of the one before. The private constructor is
 * called only when every lookup succeeds. The first missing id ends the walk and is reported in a
 * NullPointerException, so no instance ever has a null field.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.calendar.google_calendar.GoogleCalenderView;
import com.ralmelor.familydaily.calendar.google_calendar.MyRecyclerView;
import com.ralmelor.familydaily.calendar.google_calendar.weekview.WeekView;

/**
 * FragmentCalendarBinding is the binding of the fragment_calendar layout.
 */
public final class FragmentCalendarBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the given view to CoordinatorLayout
     * twice, once for coordinatorLayout and once for this field, so a root of another type throws
     * ClassCastException partway through the walk.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The first view bind looks for, under the id add_event; if it is missing, no other lookup
     * runs.
     */
    @NonNull
    public final ExtendedFloatingActionButton addEvent;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView arrowAttention;

    @NonNull
    public final ImageView arrowImageView;

    /**
     * Declared as a plain View, so any view type under the id back_support satisfies the lookup.
     */
    @NonNull
    public final View backSupport;

    @NonNull
    public final ImageView calendarIcon;

    /**
     * Looked up under the id calender, separate from calendar_icon, which fills calendarIcon; the
     * two ids must stay distinct in the layout.
     */
    @NonNull
    public final GoogleCalenderView calender;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * The same object as rootView, taken by a cast in bind rather than by an id lookup. It
     * therefore has no null check and no entry in the error message.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TextView createEventAttention;

    /**
     * A ConstraintLayout Group, found by id like any other view in the walk. Changing its
     * visibility also changes the visibility of the views it references.
     */
    @NonNull
    public final Group empty;

    @NonNull
    public final TextView eventFixStextView;

    @NonNull
    public final TextView eventNameTextView;

    @NonNull
    public final TextView eventRangeTextView;

    @NonNull
    public final TextView holidayTextView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView monthName;

    /**
     * The older androidx ViewPager rather than ViewPager2, so it needs a PagerAdapter-style
     * adapter.
     */
    @NonNull
    public final ViewPager monthViewPager;

    /**
     * Typed as MyRecyclerView, so the view under the id nested_view must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final MyRecyclerView nestedView;

    @NonNull
    public final RecyclerView profiles;

    @NonNull
    public final ConstraintLayout redlay;

    /**
     * Like shadow and backSupport, held as a plain View, so the lookup accepts any view type under
     * its id.
     */
    @NonNull
    public final View roundRect;

    @NonNull
    public final View shadow;

    /**
     * The appcompat Toolbar, not MaterialToolbar, so any view under the id toolbar that extends
     * appcompat Toolbar fits this field.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Filled from the id weekView, written in camel case in the layout, while the container below
     * uses the snake-case id week_view_container.
     */
    @NonNull
    public final WeekView weekView;

    /**
     * The last view bind looks for. Reaching it means every other lookup has already succeeded.
     */
    @NonNull
    public final ScrollView weekViewContainer;

    /**
     * Private, so bind is the only way in. Many parameters share a type, such as the TextViews and
     * plain Views, so swapping two arguments of the same type would still compile but would bind
     * the wrong views.
     */
    private FragmentCalendarBinding(@NonNull final CoordinatorLayout rootView,
                                    @NonNull final ExtendedFloatingActionButton addEvent,
                                    @NonNull final AppBarLayout appBar,
                                    @NonNull final ImageView arrowAttention,
                                    @NonNull final ImageView arrowImageView,
                                    @NonNull final View backSupport,
                                    @NonNull final ImageView calendarIcon,
                                    @NonNull final GoogleCalenderView calender,
                                    @NonNull final ImageButton close,
                                    @NonNull final CollapsingToolbarLayout collapsingToolbarLayout,
                                    @NonNull final CoordinatorLayout coordinatorLayout,
                                    @NonNull final TextView createEventAttention,
                                    @NonNull final Group empty,
                                    @NonNull final TextView eventFixStextView,
                                    @NonNull final TextView eventNameTextView,
                                    @NonNull final TextView eventRangeTextView,
                                    @NonNull final TextView holidayTextView,
                                    @NonNull final LinearLayout linearLayout,
                                    @NonNull final TextView monthName,
                                    @NonNull final ViewPager monthViewPager,
                                    @NonNull final MyRecyclerView nestedView,
                                    @NonNull final RecyclerView profiles,
                                    @NonNull final ConstraintLayout redlay,
                                    @NonNull final View roundRect,
                                    @NonNull final View shadow,
                                    @NonNull final Toolbar toolbar,
                                    @NonNull final WeekView weekView,
                                    @NonNull final ScrollView weekViewContainer) {
        this.rootView = rootView;
        this.addEvent = addEvent;
        this.appBar = appBar;
        this.arrowAttention = arrowAttention;
        this.arrowImageView = arrowImageView;
        this.backSupport = backSupport;
        this.calendarIcon = calendarIcon;
        this.calender = calender;
        this.close = close;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.createEventAttention = createEventAttention;
        this.empty = empty;
        this.eventFixStextView = eventFixStextView;
        this.eventNameTextView = eventNameTextView;
        this.eventRangeTextView = eventRangeTextView;
        this.holidayTextView = holidayTextView;
        this.linearLayout = linearLayout;
        this.monthName = monthName;
        this.monthViewPager = monthViewPager;
        this.nestedView = nestedView;
        this.profiles = profiles;
        this.redlay = redlay;
        this.roundRect = roundRect;
        this.shadow = shadow;
        this.toolbar = toolbar;
        this.weekView = weekView;
        this.weekViewContainer = weekViewContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same object as the public coordinatorLayout field.
        return rootView;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so root attributes that need a parent's
        // LayoutParams are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is told never to attach; parent, if given, only supplies layout params.
        // Attaching happens separately on the next line, before the views are bound.
        final View view = inflater.inflate(R.layout.fragment_calendar, parent, false);
        if (attachToParent) parent.addView(view);
        // bind runs on the fresh root whether or not it was just added to parent.
        return bind(view);
    }

    @NonNull
    public static FragmentCalendarBinding bind(@NonNull final View rootView) {
        // id always names the lookup in progress. When a lookup returns null, every nested if is
        // skipped and the throw at the end reports that id. For example, if add_event, app_bar and
        // arrow_attention are found but arrow_image_view is not, id is R.id.arrow_image_view and
        // the remaining 22 lookups never run.
        int id = R.id.add_event;
        final ExtendedFloatingActionButton addEvent = ViewBindings.findChildViewById(rootView, R.id.add_event);
        if (addEvent != null) {
            id = R.id.app_bar;
            // Every later step repeats the same three moves, in the same order: set id, look up
            // the view, test for null. Setting id after the lookup instead would report the wrong
            // view.
            final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
            if (appBar != null) {
                id = R.id.arrow_attention;
                final ImageView arrowAttention = ViewBindings.findChildViewById(rootView, R.id.arrow_attention);
                if (arrowAttention != null) {
                    id = R.id.arrow_image_view;
                    final ImageView arrowImageView = ViewBindings.findChildViewById(rootView, R.id.arrow_image_view);
                    if (arrowImageView != null) {
                        id = R.id.back_support;
                        final View backSupport = ViewBindings.findChildViewById(rootView, R.id.back_support);
                        if (backSupport != null) {
                            id = R.id.calendar_icon;
                            final ImageView calendarIcon = ViewBindings.findChildViewById(rootView, R.id.calendar_icon);
                            if (calendarIcon != null) {
                                id = R.id.calender;
                                final GoogleCalenderView calender = ViewBindings.findChildViewById(rootView, R.id.calender);
                                if (calender != null) {
                                    id = R.id.close;
                                    final ImageButton close = ViewBindings.findChildViewById(rootView, R.id.close);
                                    if (close != null) {
                                        id = R.id.collapsing_toolbar_layout;
                                        final CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar_layout);
                                        if (collapsingToolbarLayout != null) {
                                            // Takes the root itself instead of looking it up by
                                            // id, so id is not changed here and this step cannot
                                            // cause the exception.
                                            final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                            id = R.id.create_event_attention;
                                            final TextView createEventAttention = ViewBindings.findChildViewById(rootView, R.id.create_event_attention);
                                            if (createEventAttention != null) {
                                                // A Group is found by id just like a visible view,
                                                // so a layout without an element with the id empty
                                                // fails here.
                                                id = R.id.empty;
                                                final Group empty = ViewBindings.findChildViewById(rootView, R.id.empty);
                                                if (empty != null) {
                                                    id = R.id.event_fix_stext_view;
                                                    final TextView eventFixStextView = ViewBindings.findChildViewById(rootView, R.id.event_fix_stext_view);
                                                    if (eventFixStextView != null) {
                                                        id = R.id.event_name_text_view;
                                                        final TextView eventNameTextView = ViewBindings.findChildViewById(rootView, R.id.event_name_text_view);
                                                        if (eventNameTextView != null) {
                                                            id = R.id.event_range_text_view;
                                                            final TextView eventRangeTextView = ViewBindings.findChildViewById(rootView, R.id.event_range_text_view);
                                                            if (eventRangeTextView != null) {
                                                                id = R.id.holiday_text_view;
                                                                final TextView holidayTextView = ViewBindings.findChildViewById(rootView, R.id.holiday_text_view);
                                                                if (holidayTextView != null) {
                                                                    // The ids linearLayout and weekView are camel case
                                                                    // in the layout, unlike the others, and their fields
                                                                    // keep those names unchanged.
                                                                    id = R.id.linearLayout;
                                                                    final LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                                                                    if (linearLayout != null) {
                                                                        id = R.id.month_name;
                                                                        final TextView monthName = ViewBindings.findChildViewById(rootView, R.id.month_name);
                                                                        if (monthName != null) {
                                                                            id = R.id.month_view_pager;
                                                                            final ViewPager monthViewPager = ViewBindings.findChildViewById(rootView, R.id.month_view_pager);
                                                                            if (monthViewPager != null) {
                                                                                id = R.id.nested_view;
                                                                                final MyRecyclerView nestedView = ViewBindings.findChildViewById(rootView, R.id.nested_view);
                                                                                if (nestedView != null) {
                                                                                    id = R.id.profiles;
                                                                                    // profiles is one of the ids shared with the other
                                                                                    // calendar layouts. Each binding class searches only
                                                                                    // inside its own root, so the same id here does not
                                                                                    // clash.
                                                                                    final RecyclerView profiles = ViewBindings.findChildViewById(rootView, R.id.profiles);
                                                                                    if (profiles != null) {
                                                                                        id = R.id.redlay;
                                                                                        final ConstraintLayout redlay = ViewBindings.findChildViewById(rootView, R.id.redlay);
                                                                                        if (redlay != null) {
                                                                                            id = R.id.round_rect;
                                                                                            final View roundRect = ViewBindings.findChildViewById(rootView, R.id.round_rect);
                                                                                            if (roundRect != null) {
                                                                                                id = R.id.shadow;
                                                                                                final View shadow = ViewBindings.findChildViewById(rootView, R.id.shadow);
                                                                                                if (shadow != null) {
                                                                                                    id = R.id.toolbar;
                                                                                                    final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                    if (toolbar != null) {
                                                                                                        id = R.id.weekView;
                                                                                                        final WeekView weekView = ViewBindings.findChildViewById(rootView, R.id.weekView);
                                                                                                        if (weekView != null) {
                                                                                                            id = R.id.week_view_container;
                                                                                                            final ScrollView weekViewContainer = ViewBindings.findChildViewById(rootView, R.id.week_view_container);
                                                                                                            if (weekViewContainer != null) {
                                                                                                                // Reached only after all 26 lookups returned a view.
                                                                                                                // The arguments must follow the constructor's
                                                                                                                // parameter order exactly, including
                                                                                                                // coordinatorLayout in tenth place after
                                                                                                                // collapsingToolbarLayout.
                                                                                                                return new FragmentCalendarBinding((CoordinatorLayout) rootView,
                                                                                                                        addEvent,
                                                                                                                        appBar,
                                                                                                                        arrowAttention,
                                                                                                                        arrowImageView,
                                                                                                                        backSupport,
                                                                                                                        calendarIcon,
                                                                                                                        calender,
                                                                                                                        close,
                                                                                                                        collapsingToolbarLayout,
                                                                                                                        coordinatorLayout,
                                                                                                                        createEventAttention,
                                                                                                                        empty,
                                                                                                                        eventFixStextView,
                                                                                                                        eventNameTextView,
                                                                                                                        eventRangeTextView,
                                                                                                                        holidayTextView,
                                                                                                                        linearLayout,
                                                                                                                        monthName,
                                                                                                                        monthViewPager,
                                                                                                                        nestedView,
                                                                                                                        profiles,
                                                                                                                        redlay,
                                                                                                                        roundRect,
                                                                                                                        shadow,
                                                                                                                        toolbar,
                                                                                                                        weekView,
                                                                                                                        weekViewContainer);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing id in the walk order, even if several are missing.
        // getResourceName turns it into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
