/*
 * Binds the fragment_shopping layout: a ConstraintLayout root with eleven required children, among
 * them a list, tabs, a swipe-refresh container, empty-state views and an add-list button. Both
 * inflate overloads build the tree and hand its root to bind, which finds the children one at a
 * time in field order. Only when all eleven are found does it build the holder, so no field is
 * ever null. Otherwise it throws naming the first ID it could not find, and bind can equally be
 * given a root inflated elsewhere.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.EmptyStateView;
import com.ralmelor.familydaily.ui.views.TipsView;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a non-null lookup result in bind.
   */
  @NonNull
  public final ExtendedFloatingActionButton addList;

  @NonNull
  public final ImageView arrowAttention;

  @NonNull
  public final TextView createListAttention;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references in the
   * layout, rather than to a view of its own.
   */
  @NonNull
  public final Group empty;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final RecyclerView shopping;

  @NonNull
  public final TipsView shoppingAllTabTips;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentShoppingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addList,
      @NonNull ImageView arrowAttention,
      @NonNull TextView createListAttention,
      @NonNull Group empty,
      @NonNull EmptyStateView emptyState,
      @NonNull MaterialDivider separator,
      @NonNull RecyclerView shopping,
      @NonNull TipsView shoppingAllTabTips,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addList = addList;
    this.arrowAttention = arrowAttention;
    this.createListAttention = createListAttention;
    this.empty = empty;
    this.emptyState = emptyState;
    this.separator = separator;
    this.shopping = shopping;
    this.shoppingAllTabTips = shoppingAllTabTips;
    this.swipeRefresh = swipeRefresh;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only on request, which makes a non-null parent
    // a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each of the eleven lookups sets id before searching, so a break leaves id on the failed view
    // and the later lookups are skipped. For example, if empty_state and tabs are both absent, the
    // search stops at the fifth lookup and the message names empty_state.
    missingId:
    {
      id = R.id.add_list;
      ExtendedFloatingActionButton addList = ViewBindings.findChildViewById(rootView, id);
      if (addList == null) {
        break missingId;
      }

      id = R.id.arrow_attention;
      ImageView arrowAttention = ViewBindings.findChildViewById(rootView, id);
      if (arrowAttention == null) {
        break missingId;
      }

      id = R.id.create_list_attention;
      TextView createListAttention = ViewBindings.findChildViewById(rootView, id);
      if (createListAttention == null) {
        break missingId;
      }

      id = R.id.empty;
      Group empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_state;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shopping;
      RecyclerView shopping = ViewBindings.findChildViewById(rootView, id);
      if (shopping == null) {
        break missingId;
      }

      id = R.id.shopping_all_tab_tips;
      TipsView shoppingAllTabTips = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAllTabTips == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast needs the root to be a
      // ConstraintLayout, which is also the type getRoot returns.
      return new FragmentShoppingBinding((ConstraintLayout) rootView, addList, arrowAttention,
          createListAttention, empty, emptyState, separator, shopping, shoppingAllTabTips,
          swipeRefresh, tabs, toolbar);
    }
    // getResourceName converts the failed ID into its full resource name, and a
    // NullPointerException then reports the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
