/*
 * Binds the fragment_cook_time layout: a LinearLayout root, the cookTime RadioGroup, five
 * RadioButtons for the 15, 30, 45 and 60 minute and any choices, and a TextView kept under the
 * name toolbar. inflate builds the tree and hands it to bind, which searches for the seven
 * children in a fixed order and returns an instance only when all are found. The first missing one
 * ends the search and is reported by its resource name.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class FragmentCookTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup cookTime;

  @NonNull
  public final RadioButton cookTime15Mins;

  @NonNull
  public final RadioButton cookTime30Mins;

  @NonNull
  public final RadioButton cookTime45Mins;

  @NonNull
  public final RadioButton cookTime60Mins;

  @NonNull
  public final RadioButton cookTimeAny;

  /**
   * Unlike the MaterialToolbar in the change-password binding, the view with ID toolbar is typed
   * TextView here, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView toolbar;

  private FragmentCookTimeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup cookTime,
      @NonNull RadioButton cookTime15Mins, @NonNull RadioButton cookTime30Mins,
      @NonNull RadioButton cookTime45Mins, @NonNull RadioButton cookTime60Mins,
      @NonNull RadioButton cookTimeAny, @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.cookTime = cookTime;
    this.cookTime15Mins = cookTime15Mins;
    this.cookTime30Mins = cookTime30Mins;
    this.cookTime45Mins = cookTime45Mins;
    this.cookTime60Mins = cookTime60Mins;
    this.cookTimeAny = cookTimeAny;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching happens afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cook_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order listed and id is updated before each, so if both
      // cook_time_30_mins and cook_time_any were missing the exception would name
      // cook_time_30_mins, the earlier one.
      id = R.id.cook_time;
      RadioGroup cookTime = ViewBindings.findChildViewById(rootView, id);
      if (cookTime == null) {
        break missingId;
      }

      id = R.id.cook_time_15_mins;
      RadioButton cookTime15Mins = ViewBindings.findChildViewById(rootView, id);
      if (cookTime15Mins == null) {
        break missingId;
      }

      id = R.id.cook_time_30_mins;
      RadioButton cookTime30Mins = ViewBindings.findChildViewById(rootView, id);
      if (cookTime30Mins == null) {
        break missingId;
      }

      id = R.id.cook_time_45_mins;
      RadioButton cookTime45Mins = ViewBindings.findChildViewById(rootView, id);
      if (cookTime45Mins == null) {
        break missingId;
      }

      id = R.id.cook_time_60_mins;
      RadioButton cookTime60Mins = ViewBindings.findChildViewById(rootView, id);
      if (cookTime60Mins == null) {
        break missingId;
      }

      id = R.id.cook_time_any;
      RadioButton cookTimeAny = ViewBindings.findChildViewById(rootView, id);
      if (cookTimeAny == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a LinearLayout root.
      return new FragmentCookTimeBinding((LinearLayout) rootView, cookTime, cookTime15Mins,
          cookTime30Mins, cookTime45Mins, cookTime60Mins, cookTimeAny, toolbar);
    }
    // getResourceName gives the full name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
