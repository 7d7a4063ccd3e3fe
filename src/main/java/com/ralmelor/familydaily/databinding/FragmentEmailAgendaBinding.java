/*
 * Wraps the fragment_email_agenda layout so callers reach its root LinearLayout and two child
 * LinearLayouts through typed fields. Both inflate overloads build the view tree and pass it to
 * bind, which looks up the children and creates the instance. Callers can also call bind directly
 * on a tree inflated elsewhere.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

public final class FragmentEmailAgendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout familyAgenda;

  @NonNull
  public final LinearLayout yourAgenda;

  private FragmentEmailAgendaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout familyAgenda, @NonNull LinearLayout yourAgenda) {
    this.rootView = rootView;
    this.familyAgenda = familyAgenda;
    this.yourAgenda = yourAgenda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, so with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_email_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailAgendaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first miss breaks out of the block with its ID. For example,
    // if family_agenda is found but your_agenda is not, the exception names your_agenda.
    missingId: {
      LinearLayout familyAgenda = ViewBindings.findChildViewById(rootView, R.id.family_agenda);
      if (familyAgenda == null) {
        id = R.id.family_agenda;
        break missingId;
      }
      LinearLayout yourAgenda = ViewBindings.findChildViewById(rootView, R.id.your_agenda);
      if (yourAgenda == null) {
        id = R.id.your_agenda;
        break missingId;
      }
      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new FragmentEmailAgendaBinding((LinearLayout) rootView, familyAgenda, yourAgenda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
