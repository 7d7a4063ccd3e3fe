/*
 * Binds the twelve named views of the fragment_list layout, whose root is a ConstraintLayout, to
 * public final fields. inflate creates the tree from the layout resource and delegates to bind,
 * which searches the tree for each id in turn. When all twelve are found, bind builds the object
 * through the private constructor. When one is absent, bind stops at that point and throws a
 * NullPointerException naming it. The fields cover a toolbar, tabs, a swipe-refresh container, a
 * RecyclerView of lists, two TipsViews, an empty-state view and a ConstraintLayout Group.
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

public final class FragmentListBinding implements ViewBinding {
  /**
   * The layout root; getRoot exposes it as a ConstraintLayout, and it is the view whose children
   * bind searches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addList;

  @NonNull
  public final ImageView arrowAttention;

  @NonNull
  public final TipsView assignedToYouTabTips;

  @NonNull
  public final TextView createListAttention;

  /**
   * A ConstraintLayout Group, so a visibility change made on it applies to every view the Group
   * references in the layout.
   */
  @NonNull
  public final Group empty;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final TipsView listAllTabTips;

  @NonNull
  public final RecyclerView lists;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names and of the lookups in bind.
   * assignedToYouTabTips and listAllTabTips share the TipsView type, so swapping them in the call
   * from bind would still compile but would wire each field to the other view.
   */
  private FragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addList, @NonNull ImageView arrowAttention,
      @NonNull TipsView assignedToYouTabTips, @NonNull TextView createListAttention,
      @NonNull Group empty, @NonNull EmptyStateView emptyState, @NonNull TipsView listAllTabTips,
      @NonNull RecyclerView lists, @NonNull MaterialDivider separator,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabs,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addList = addList;
    this.arrowAttention = arrowAttention;
    this.assignedToYouTabTips = assignedToYouTabTips;
    this.createListAttention = createListAttention;
    this.empty = empty;
    this.emptyState = emptyState;
    this.listAllTabTips = listAllTabTips;
    this.lists = lists;
    this.separator = separator;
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
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params during inflation; attachToRoot is false, so
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    // A caller asking to attach must pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All twelve lookups share one labeled block: any null result breaks out with id still set to
    // the id just searched, and the error path after the block turns that id into a name. The
    // order of the lookups decides which id is reported when several views are absent.
    missingId: {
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

      id = R.id.assigned_to_you_tab_tips;
      TipsView assignedToYouTabTips = ViewBindings.findChildViewById(rootView, id);
      if (assignedToYouTabTips == null) {
        break missingId;
      }

      id = R.id.create_list_attention;
      TextView createListAttention = ViewBindings.findChildViewById(rootView, id);
      if (createListAttention == null) {
        break missingId;
      }

      // empty and empty_state are separate ids: the first must be a Group and the second an
      // EmptyStateView.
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

      id = R.id.list_all_tab_tips;
      TipsView listAllTabTips = ViewBindings.findChildViewById(rootView, id);
      if (listAllTabTips == null) {
        break missingId;
      }

      id = R.id.lists;
      RecyclerView lists = ViewBindings.findChildViewById(rootView, id);
      if (lists == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      // Only reached when every lookup succeeded; the cast then requires the root itself to be a
      // ConstraintLayout.
      return new FragmentListBinding((ConstraintLayout) rootView, addList, arrowAttention,
          assignedToYouTabTips, createListAttention, empty, emptyState, listAllTabTips, lists,
          separator, swipeRefresh, tabs, toolbar);
    }
    // Converts the failing id to its package:id/name form so the exception identifies the absent
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
