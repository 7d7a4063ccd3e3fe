/*
 * Binds the shopping details layout to typed fields so callers reach its views without repeated ID
 * lookups. inflate builds the view tree without attaching it, optionally adds it to a parent, then
 * passes the root to bind. bind looks up each required child by ID in a fixed order and wraps the
 * two option sub-layouts in their own binding objects. It then either builds an instance holding
 * every view or throws, naming the first ID it could not find. Instances can only come from bind,
 * and their fields never change after construction.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.AskActionView;
import com.ralmelor.familydaily.ui.views.EmptyStateActionView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class FragmentShoppingDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding root type to
   * ConstraintLayout. bind casts the passed view to this type only after every lookup succeeds, so
   * a root of another class fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AskActionView askActionView;

  @NonNull
  public final EmptyStateActionView empty;

  @NonNull
  public final ImageButton expand;

  /**
   * Holds a child binding built from the view with ID expanded rather than the raw view, so that
   * sub-layout's children are reached as this object's own fields.
   */
  @NonNull
  public final IncludeShoppingListDetailsOptionsExpandedBinding expanded;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final FrameLayout options;

  @NonNull
  public final IncludeShoppingListDetailsOptionsPreviewBinding preview;

  @NonNull
  public final ImageView previewReminder;

  @NonNull
  public final SearchView search;

  @NonNull
  public final View searchMask;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final RecyclerView shoppingListItems;

  @NonNull
  public final EditText title;

  private FragmentShoppingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AskActionView askActionView, @NonNull EmptyStateActionView empty,
      @NonNull ImageButton expand, @NonNull IncludeShoppingListDetailsOptionsExpandedBinding expanded,
      @NonNull KonfettiView konfettiView, @NonNull FrameLayout options,
      @NonNull IncludeShoppingListDetailsOptionsPreviewBinding preview,
      @NonNull ImageView previewReminder, @NonNull SearchView search, @NonNull View searchMask,
      @NonNull MaterialDivider separator, @NonNull RecyclerView shoppingListItems,
      @NonNull EditText title) {
    this.rootView = rootView;
    this.askActionView = askActionView;
    this.empty = empty;
    this.expand = expand;
    this.expanded = expanded;
    this.konfettiView = konfettiView;
    this.options = options;
    this.preview = preview;
    this.previewReminder = previewReminder;
    this.search = search;
    this.searchMask = searchMask;
    this.separator = separator;
    this.shoppingListItems = shoppingListItems;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater applies no parent layout params to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root while a non-null
    // parent still supplies its layout params. Attaching is done separately below so that bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_shopping_details, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the ID of the view that was missing.
    int id;
    // Any missing view breaks out to the error path below; only a complete set of views reaches
    // the constructor call inside this block.
    missingId: {
      id = R.id.ask_action_view;
      AskActionView askActionView = ViewBindings.findChildViewById(rootView, id);
      if (askActionView == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyStateActionView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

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
      // The nested bind runs at once. A view missing inside the expanded sub-layout therefore
      // throws from that bind, with its own ID, before the remaining lookups here run.
      IncludeShoppingListDetailsOptionsExpandedBinding binding_expanded = IncludeShoppingListDetailsOptionsExpandedBinding.bind(expanded);

      id = R.id.konfetti_view;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.options;
      FrameLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.preview;
      View preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }
      IncludeShoppingListDetailsOptionsPreviewBinding binding_preview = IncludeShoppingListDetailsOptionsPreviewBinding.bind(preview);

      id = R.id.preview_reminder;
      ImageView previewReminder = ViewBindings.findChildViewById(rootView, id);
      if (previewReminder == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_mask;
      View searchMask = ViewBindings.findChildViewById(rootView, id);
      if (searchMask == null) {
        break missingId;
      }

      id = R.id.separator;
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shopping_list_items;
      RecyclerView shoppingListItems = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListItems == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentShoppingDetailsBinding((ConstraintLayout) rootView, askActionView, empty,
          expand, binding_expanded, konfettiView, options, binding_preview, previewReminder,
          search, searchMask, separator, shoppingListItems, title);
    }
    // Example: if no child has ID empty, the second check breaks with id set to R.id.empty, and
    // getResourceName returns the full name, of the form package:id/empty, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides the report: when several views are absent, only the first one checked
    // is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
