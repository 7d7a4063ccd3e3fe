/*
 * Binds activity_main, whose root is a DrawerLayout holding a fragment container, a bottom
 * navigation bar and a navigation view. bind takes the root itself as the drawer and then finds
 * the other three views by id. If any of them is missing, it throws with that id's resource name.
 * Otherwise all fields are non-null.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ralmelor.familydaily.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: the drawer is the layout's root, so it is reachable both through
   * getRoot and through this field.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final NavigationView navigationView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull FragmentContainerView navHostFragmentActivityMain,
      @NonNull BottomNavigationView navView, @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated DrawerLayout rather than parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The drawer needs no lookup, so id stays unassigned until the next step. Every break comes
      // after an id assignment, so the name lookup after the block always has an id. The cast
      // throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawer, navHostFragmentActivityMain,
          navView, navigationView);
    }
    // For example, if nav_view is missing, the drawer and the fragment container were already
    // resolved, and the message names nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
