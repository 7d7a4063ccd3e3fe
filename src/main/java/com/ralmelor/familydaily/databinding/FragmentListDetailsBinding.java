/*
 * Binds the fragment_list_details layout, whose root is a ConstraintLayout. It holds seven views
 * directly and three included sub-layouts, wrapped in their own binding types. bind finds each id
 * under the root in a fixed order. For bottom, expanded and preview, it passes the found view to
 * the matching include binding's bind and keeps the result in place of the raw view. All ten
 * results go to the private constructor. The inflate overloads only create the tree and call bind,
 * so construction and validation always go through bind.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.ralmelor.familydaily.R;

public final class FragmentListDetailsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding object for the included bottom layout; its own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final IncludeListDetailsBottomBinding bottom;

  @NonNull
  public final ImageButton expand;

  @NonNull
  public final IncludeListDetailsOptionsExpandedBinding expanded;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final FrameLayout options;

  @NonNull
  public final IncludeListDetailsOptionsPreviewBinding preview;

  @NonNull
  public final ImageView previewReminder;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final MaterialDivider separatorBottom;

  @NonNull
  public final EditText title;

  /**
   * Argument order follows the field order. separator and separatorBottom are both
   * MaterialDivider, so an exchange of those two in the call from bind would compile and silently
   * swap them.
   */
  private FragmentListDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeListDetailsBottomBinding bottom, @NonNull ImageButton expand,
      @NonNull IncludeListDetailsOptionsExpandedBinding expanded,
      @NonNull RecyclerView listItems, @NonNull FrameLayout options,
      @NonNull IncludeListDetailsOptionsPreviewBinding preview,
      @NonNull ImageView previewReminder, @NonNull MaterialDivider separator,
      @NonNull MaterialDivider separatorBottom, @NonNull EditText title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.expand = expand;
    this.expanded = expanded;
    this.listItems = listItems;
    this.options = options;
    this.preview = preview;
    this.previewReminder = previewReminder;
    this.separator = separator;
    this.separatorBottom = separatorBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the result is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching to parent, when
    // requested, happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break out of this labeled block leaves it holding
    // the id that returned null, which the code after the block reports.
    missingId: {
      id = R.id.bottom;
      // Looked up as a plain View, because only its inclusion is checked here; the typed binding
      // for its contents is built on the next step.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. An
      // exception thrown inside it leaves this method directly and skips the missing-id report
      // below.
      IncludeListDetailsBottomBinding bottomBinding = IncludeListDetailsBottomBinding.bind(bottom);

      id = R.id.expand;
      ImageButton expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.expanded;
      View expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }
      IncludeListDetailsOptionsExpandedBinding expandedBinding = IncludeListDetailsOptionsExpandedBinding.bind(expanded);

      id = R.id.list_items;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.options;
      FrameLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.preview;
      // Same pattern as bottom and expanded: the raw view is found first, then handed to the
      // preview layout's binding.
      View preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }
      IncludeListDetailsOptionsPreviewBinding previewBinding = IncludeListDetailsOptionsPreviewBinding.bind(preview);

      id = R.id.preview_reminder;
      ImageView previewReminder = ViewBindings.findChildViewById(rootView, id);
      if (previewReminder == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      MaterialDivider separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the root passed to bind is
      // any other view type.
      return new FragmentListDetailsBinding((ConstraintLayout) rootView, bottomBinding, expand,
          expandedBinding, listItems, options, previewBinding, previewReminder, separator,
          separatorBottom, title);
    }
    // Reached only by a break; getResourceName gives the failing id as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
