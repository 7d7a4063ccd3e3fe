/*
 * Binds the item_list_item_skeleton layout, whose SkeletonLayout root wraps a ConstraintLayout
 * container, drag and expand buttons, three guidelines, three list-type markers (a check box, a
 * dots image and a numbers text), a title EditText and two nested sections. The nested sections
 * are not bound view by view here. Instead, bind finds each section's root and hands it to
 * ItemListItemOptionsBinding.bind or ItemListItemOptionsPreviewBinding.bind, then stores the
 * resulting binding objects. The whole tree is therefore checked in one call, and a successful
 * return means every view in all three layouts was found.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ralmelor.familydaily.R;

public final class ItemListItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton drag;

  @NonNull
  public final ImageButton expand;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final Guideline guidelineStart2;

  @NonNull
  public final MaterialCheckBox listTypeCheck;

  @NonNull
  public final ImageView listTypeDots;

  @NonNull
  public final TextView listTypeNumbers;

  /**
   * Sub-binding for the options section, built from the view with ID options; the views inside
   * that section are reached through its own fields.
   */
  @NonNull
  public final ItemListItemOptionsBinding options;

  @NonNull
  public final ItemListItemOptionsPreviewBinding preview;

  @NonNull
  public final EditText title;

  private ItemListItemSkeletonBinding(@NonNull SkeletonLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageButton drag, @NonNull ImageButton expand,
      @NonNull Guideline guidelineEnd1, @NonNull Guideline guidelineStart1,
      @NonNull Guideline guidelineStart2, @NonNull MaterialCheckBox listTypeCheck,
      @NonNull ImageView listTypeDots, @NonNull TextView listTypeNumbers,
      @NonNull ItemListItemOptionsBinding options,
      @NonNull ItemListItemOptionsPreviewBinding preview, @NonNull EditText title) {
    this.rootView = rootView;
    this.container = container;
    this.drag = drag;
    this.expand = expand;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineStart2 = guidelineStart2;
    this.listTypeCheck = listTypeCheck;
    this.listTypeDots = listTypeDots;
    this.listTypeNumbers = listTypeNumbers;
    this.options = options;
    this.preview = preview;
    this.title = title;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings here, attachToRoot is false, so the returned view is the
    // SkeletonLayout itself and bind can cast it.
    View root = inflater.inflate(R.layout.item_list_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListItemSkeletonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // Lookups run in field order. The first one that comes back null sets the reported ID, and the
    // later lookups are not attempted.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageButton drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageButton expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.guideline_end_1;
      Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd1 == null) {
        break missingId;
      }

      id = R.id.guideline_start_1;
      Guideline guidelineStart1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart1 == null) {
        break missingId;
      }

      id = R.id.guideline_start_2;
      Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart2 == null) {
        break missingId;
      }

      id = R.id.list_type_check;
      MaterialCheckBox listTypeCheck = ViewBindings.findChildViewById(rootView, id);
      if (listTypeCheck == null) {
        break missingId;
      }

      id = R.id.list_type_dots;
      ImageView listTypeDots = ViewBindings.findChildViewById(rootView, id);
      if (listTypeDots == null) {
        break missingId;
      }

      id = R.id.list_type_numbers;
      TextView listTypeNumbers = ViewBindings.findChildViewById(rootView, id);
      if (listTypeNumbers == null) {
        break missingId;
      }

      id = R.id.options;
      View options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }
      // A view missing inside the options section is not reported through this block. The nested
      // bind throws its own NullPointerException naming the inner ID, and that exception
      // propagates out of this method before preview and title are checked.
      ItemListItemOptionsBinding binding_options = ItemListItemOptionsBinding.bind(options);

      id = R.id.preview;
      View preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }
      // The same holds for the preview section. Its bind casts the found view to LinearLayout, so
      // the view with ID preview must be a LinearLayout root, not merely present.
      ItemListItemOptionsPreviewBinding binding_preview = ItemListItemOptionsPreviewBinding.bind(preview);

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a SkeletonLayout for this cast to succeed.
      return new ItemListItemSkeletonBinding((SkeletonLayout) rootView, container, drag, expand,
          guidelineEnd1, guidelineStart1, guidelineStart2, listTypeCheck, listTypeDots,
          listTypeNumbers, binding_options, binding_preview, title);
    }
    // This is reached only by a break. getResourceName gives the package-qualified name of the
    // failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
