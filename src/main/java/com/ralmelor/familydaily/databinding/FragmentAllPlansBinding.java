/*
 * Gives typed access to the all-plans screen on a FrameLayout root: a close ImageButton, a
 * description, a loading spinner with a countdown TextView, a ScrollView of offers, a subscribe
 * MaterialButton in a button container, and a RecyclerView of subscriptions. inflate builds the
 * tree and passes it to bind. bind resolves all eight views in declaration order. It returns a
 * binding only when every one exists, and otherwise throws naming the first missing ID.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralmelor.familydaily.R;

public final class FragmentAllPlansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircularProgressIndicator loadingSpinner;

  @NonNull
  public final TextView loadingSpinnerCountDown;

  @NonNull
  public final ScrollView offersLayout;

  @NonNull
  public final MaterialButton subscribe;

  /**
   * Looked up last in bind, so its absence is reported only when all seven views before it were
   * found.
   */
  @NonNull
  public final RecyclerView subscriptions;

  private FragmentAllPlansBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull ImageButton close,
      @NonNull TextView description, @NonNull CircularProgressIndicator loadingSpinner,
      @NonNull TextView loadingSpinnerCountDown, @NonNull ScrollView offersLayout,
      @NonNull MaterialButton subscribe, @NonNull RecyclerView subscriptions) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.close = close;
    this.description = description;
    this.loadingSpinner = loadingSpinner;
    this.loadingSpinnerCountDown = loadingSpinnerCountDown;
    this.offersLayout = offersLayout;
    this.subscribe = subscribe;
    this.subscriptions = subscriptions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves layout params while attachToRoot false makes inflate return the
    // layout's root rather than parent, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_all_plans, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPlansBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      CircularProgressIndicator loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loadingSpinnerCountDown;
      TextView loadingSpinnerCountDown = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerCountDown == null) {
        break missingId;
      }

      // Field names camel-case the layout IDs where needed, so R.id.offers_layout becomes
      // offersLayout, while R.id.loadingSpinnerCountDown keeps its written form.
      id = R.id.offers_layout;
      ScrollView offersLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLayout == null) {
        break missingId;
      }

      id = R.id.subscribe;
      MaterialButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      // A view with this ID but another class fails at the assignment with ClassCastException
      // rather than with the missing-view error below.
      id = R.id.subscriptions;
      RecyclerView subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptions == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException
      // instead of returning a binding.
      return new FragmentAllPlansBinding((FrameLayout) rootView, buttonContainer, close, description,
          loadingSpinner, loadingSpinnerCountDown, offersLayout, subscribe, subscriptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
