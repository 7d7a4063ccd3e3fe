/*
 * Binds the fragment_event_details layout into one object. It holds direct views (a color image,
 * an options frame, a period label, a separator and an editable title) plus four nested bindings
 * for included sub-layouts. bind finds each view under the root in a fixed order. For each
 * included sub-layout, it immediately calls that sub-layout's own bind on the found view. Any
 * missing ID, here or inside an include, stops construction with an exception.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralmelor.familydaily.R;

public final class FragmentEventDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child binding built from the view with ID bottom, not a plain view. Its own fields give access
   * to the views inside that included layout.
   */
  @NonNull
  public final IncludeEventsDetailsOptionsBottomBinding bottom;

  @NonNull
  public final ShapeableImageView color;

  @NonNull
  public final IncludeEventsDetailsOptionsEditBinding edit;

  @NonNull
  public final IncludeEventsDetailsInvitedBinding invited;

  /**
   * The options FrameLayout is bound on its own, separately from the bottom, edit and preview
   * child bindings.
   */
  @NonNull
  public final FrameLayout options;

  @NonNull
  public final TextView period;

  @NonNull
  public final IncludeEventsDetailsOptionsPreviewBinding preview;

  @NonNull
  public final MaterialDivider separator;

  @NonNull
  public final EditText title;

  private FragmentEventDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEventsDetailsOptionsBottomBinding bottom,
      @NonNull ShapeableImageView color,
      @NonNull IncludeEventsDetailsOptionsEditBinding edit,
      @NonNull IncludeEventsDetailsInvitedBinding invited, @NonNull FrameLayout options,
      @NonNull TextView period, @NonNull IncludeEventsDetailsOptionsPreviewBinding preview,
      @NonNull MaterialDivider separator, @NonNull EditText title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.color = color;
    this.edit = edit;
    this.invited = invited;
    this.options = options;
    this.period = period;
    this.preview = preview;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually. The parent is used only for layout
    // params unless attachToParent is true, in which case it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first missing ID jumps past the constructor to the error code below, with id set to that
    // ID.
    missingId: {
      View bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
      if (bottom == null) {
        id = R.id.bottom;
        break missingId;
      }
      // Nested bind runs as soon as its view is found, before later IDs are checked. So a view
      // missing inside the bottom include throws from the child binding before color is looked up.
      IncludeEventsDetailsOptionsBottomBinding bindingBottom = IncludeEventsDetailsOptionsBottomBinding.bind(bottom);
      ShapeableImageView color = ViewBindings.findChildViewById(rootView, R.id.color);
      if (color == null) {
        id = R.id.color;
        break missingId;
      }
      View edit = ViewBindings.findChildViewById(rootView, R.id.edit);
      if (edit == null) {
        id = R.id.edit;
        break missingId;
      }
      // Same pattern as bottom. The edit view is found under this root, then handed to the child
      // binding, which resolves its own views.
      IncludeEventsDetailsOptionsEditBinding bindingEdit = IncludeEventsDetailsOptionsEditBinding.bind(edit);
      View invited = ViewBindings.findChildViewById(rootView, R.id.invited);
      if (invited == null) {
        id = R.id.invited;
        break missingId;
      }
      IncludeEventsDetailsInvitedBinding bindingInvited = IncludeEventsDetailsInvitedBinding.bind(invited);
      FrameLayout options = ViewBindings.findChildViewById(rootView, R.id.options);
      if (options == null) {
        id = R.id.options;
        break missingId;
      }
      TextView period = ViewBindings.findChildViewById(rootView, R.id.period);
      if (period == null) {
        id = R.id.period;
        break missingId;
      }
      View preview = ViewBindings.findChildViewById(rootView, R.id.preview);
      if (preview == null) {
        id = R.id.preview;
        break missingId;
      }
      // preview is the last include. separator and title are still checked after it, so an error
      // in preview's contents is reported before a missing title.
      IncludeEventsDetailsOptionsPreviewBinding bindingPreview = IncludeEventsDetailsOptionsPreviewBinding.bind(preview);
      MaterialDivider separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        id = R.id.separator;
        break missingId;
      }
      EditText title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // The root is cast to LinearLayout. A different root type throws ClassCastException even
      // when every child was found.
      return new FragmentEventDetailsBinding((LinearLayout) rootView, bindingBottom, color,
          bindingEdit, bindingInvited, options, period, bindingPreview, separator, title);
    }
    // getResourceName converts the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
