/*
 * Wraps the views of the fragment_cuisine layout: a LinearLayout root holding twenty-seven
 * CheckBox views and one TextView, each reached through a public final field. Either inflate
 * overload builds the view tree and hands its root to bind. A caller that already has the tree can
 * call bind directly. bind looks up every required child by id in a fixed order and only then
 * calls the private constructor. Because bind throws as soon as a view is absent, every field is
 * non-null on any instance, and getRoot returns the tree's top LinearLayout.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmelor.familydaily.R;

/**
 * Instances keep references to views only, not to the inflater or parent, so a holder that
 * outlives its tree still keeps those views reachable.
 */
public final class FragmentCuisineBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot so callers attach or return
   * this view rather than a child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each CheckBox field holds the view found under the cuisine_ id of the matching name; the
   * layout must contain every one of them with a compatible type, or bind fails with an exception.
   */
  @NonNull
  public final CheckBox cuisineAfrican;

  @NonNull
  public final CheckBox cuisineAll;

  @NonNull
  public final CheckBox cuisineAmerican;

  @NonNull
  public final CheckBox cuisineBritish;

  @NonNull
  public final CheckBox cuisineCajun;

  @NonNull
  public final CheckBox cuisineCaribbean;

  @NonNull
  public final CheckBox cuisineChinese;

  @NonNull
  public final CheckBox cuisineEasternEuropean;

  @NonNull
  public final CheckBox cuisineEuropean;

  @NonNull
  public final CheckBox cuisineFrench;

  @NonNull
  public final CheckBox cuisineGerman;

  @NonNull
  public final CheckBox cuisineGreek;

  @NonNull
  public final CheckBox cuisineIndian;

  @NonNull
  public final CheckBox cuisineIrish;

  @NonNull
  public final CheckBox cuisineItalian;

  @NonNull
  public final CheckBox cuisineJapanese;

  @NonNull
  public final CheckBox cuisineJewish;

  @NonNull
  public final CheckBox cuisineKorean;

  @NonNull
  public final CheckBox cuisineLatinAmerican;

  @NonNull
  public final CheckBox cuisineMediterranean;

  @NonNull
  public final CheckBox cuisineMexican;

  @NonNull
  public final CheckBox cuisineMiddleEastern;

  @NonNull
  public final CheckBox cuisineNordic;

  @NonNull
  public final CheckBox cuisineSouthern;

  @NonNull
  public final CheckBox cuisineSpanish;

  @NonNull
  public final CheckBox cuisineThai;

  @NonNull
  public final CheckBox cuisineVietnamese;

  /**
   * Typed as a TextView, so callers get only TextView methods on it; bind needs the view under
   * R.id.toolbar to be a TextView or a subclass.
   */
  @NonNull
  public final TextView toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already checked for null.
   */
  private FragmentCuisineBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cuisineAfrican, @NonNull CheckBox cuisineAll,
      @NonNull CheckBox cuisineAmerican, @NonNull CheckBox cuisineBritish,
      @NonNull CheckBox cuisineCajun, @NonNull CheckBox cuisineCaribbean,
      @NonNull CheckBox cuisineChinese, @NonNull CheckBox cuisineEasternEuropean,
      @NonNull CheckBox cuisineEuropean, @NonNull CheckBox cuisineFrench,
      @NonNull CheckBox cuisineGerman, @NonNull CheckBox cuisineGreek, @NonNull CheckBox cuisineIndian,
      @NonNull CheckBox cuisineIrish, @NonNull CheckBox cuisineItalian,
      @NonNull CheckBox cuisineJapanese, @NonNull CheckBox cuisineJewish,
      @NonNull CheckBox cuisineKorean, @NonNull CheckBox cuisineLatinAmerican,
      @NonNull CheckBox cuisineMediterranean, @NonNull CheckBox cuisineMexican,
      @NonNull CheckBox cuisineMiddleEastern, @NonNull CheckBox cuisineNordic,
      @NonNull CheckBox cuisineSouthern, @NonNull CheckBox cuisineSpanish, @NonNull CheckBox cuisineThai,
      @NonNull CheckBox cuisineVietnamese, @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.cuisineAfrican = cuisineAfrican;
    this.cuisineAll = cuisineAll;
    this.cuisineAmerican = cuisineAmerican;
    this.cuisineBritish = cuisineBritish;
    this.cuisineCajun = cuisineCajun;
    this.cuisineCaribbean = cuisineCaribbean;
    this.cuisineChinese = cuisineChinese;
    this.cuisineEasternEuropean = cuisineEasternEuropean;
    this.cuisineEuropean = cuisineEuropean;
    this.cuisineFrench = cuisineFrench;
    this.cuisineGerman = cuisineGerman;
    this.cuisineGreek = cuisineGreek;
    this.cuisineIndian = cuisineIndian;
    this.cuisineIrish = cuisineIrish;
    this.cuisineItalian = cuisineItalian;
    this.cuisineJapanese = cuisineJapanese;
    this.cuisineJewish = cuisineJewish;
    this.cuisineKorean = cuisineKorean;
    this.cuisineLatinAmerican = cuisineLatinAmerican;
    this.cuisineMediterranean = cuisineMediterranean;
    this.cuisineMexican = cuisineMexican;
    this.cuisineMiddleEastern = cuisineMiddleEastern;
    this.cuisineNordic = cuisineNordic;
    this.cuisineSouthern = cuisineSouthern;
    this.cuisineSpanish = cuisineSpanish;
    this.cuisineThai = cuisineThai;
    this.cuisineVietnamese = cuisineVietnamese;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout root itself
    // rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.fragment_cuisine, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the incomplete tree is already a
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuisineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so at a break id holds exactly the id
      // that failed; leaving out an assignment would report the previous view's id instead.
      id = R.id.cuisine_african;
      CheckBox cuisineAfrican = ViewBindings.findChildViewById(rootView, id);
      if (cuisineAfrican == null) {
        break missingId;
      }

      // Example: if cuisine_african is found but cuisine_all is not, id is R.id.cuisine_all when
      // the break runs, the twenty-six later lookups never happen, and the message names
      // cuisine_all.
      id = R.id.cuisine_all;
      CheckBox cuisineAll = ViewBindings.findChildViewById(rootView, id);
      if (cuisineAll == null) {
        break missingId;
      }

      id = R.id.cuisine_american;
      CheckBox cuisineAmerican = ViewBindings.findChildViewById(rootView, id);
      if (cuisineAmerican == null) {
        break missingId;
      }

      id = R.id.cuisine_british;
      CheckBox cuisineBritish = ViewBindings.findChildViewById(rootView, id);
      if (cuisineBritish == null) {
        break missingId;
      }

      id = R.id.cuisine_cajun;
      CheckBox cuisineCajun = ViewBindings.findChildViewById(rootView, id);
      if (cuisineCajun == null) {
        break missingId;
      }

      id = R.id.cuisine_caribbean;
      CheckBox cuisineCaribbean = ViewBindings.findChildViewById(rootView, id);
      if (cuisineCaribbean == null) {
        break missingId;
      }

      id = R.id.cuisine_chinese;
      CheckBox cuisineChinese = ViewBindings.findChildViewById(rootView, id);
      if (cuisineChinese == null) {
        break missingId;
      }

      id = R.id.cuisine_eastern_european;
      CheckBox cuisineEasternEuropean = ViewBindings.findChildViewById(rootView, id);
      if (cuisineEasternEuropean == null) {
        break missingId;
      }

      id = R.id.cuisine_european;
      CheckBox cuisineEuropean = ViewBindings.findChildViewById(rootView, id);
      if (cuisineEuropean == null) {
        break missingId;
      }

      id = R.id.cuisine_french;
      CheckBox cuisineFrench = ViewBindings.findChildViewById(rootView, id);
      if (cuisineFrench == null) {
        break missingId;
      }

      id = R.id.cuisine_german;
      CheckBox cuisineGerman = ViewBindings.findChildViewById(rootView, id);
      if (cuisineGerman == null) {
        break missingId;
      }

      id = R.id.cuisine_greek;
      CheckBox cuisineGreek = ViewBindings.findChildViewById(rootView, id);
      if (cuisineGreek == null) {
        break missingId;
      }

      id = R.id.cuisine_indian;
      CheckBox cuisineIndian = ViewBindings.findChildViewById(rootView, id);
      if (cuisineIndian == null) {
        break missingId;
      }

      id = R.id.cuisine_irish;
      CheckBox cuisineIrish = ViewBindings.findChildViewById(rootView, id);
      if (cuisineIrish == null) {
        break missingId;
      }

      id = R.id.cuisine_italian;
      CheckBox cuisineItalian = ViewBindings.findChildViewById(rootView, id);
      if (cuisineItalian == null) {
        break missingId;
      }

      id = R.id.cuisine_japanese;
      CheckBox cuisineJapanese = ViewBindings.findChildViewById(rootView, id);
      if (cuisineJapanese == null) {
        break missingId;
      }

      id = R.id.cuisine_jewish;
      CheckBox cuisineJewish = ViewBindings.findChildViewById(rootView, id);
      if (cuisineJewish == null) {
        break missingId;
      }

      id = R.id.cuisine_korean;
      CheckBox cuisineKorean = ViewBindings.findChildViewById(rootView, id);
      if (cuisineKorean == null) {
        break missingId;
      }

      id = R.id.cuisine_latin_american;
      CheckBox cuisineLatinAmerican = ViewBindings.findChildViewById(rootView, id);
      if (cuisineLatinAmerican == null) {
        break missingId;
      }

      id = R.id.cuisine_mediterranean;
      CheckBox cuisineMediterranean = ViewBindings.findChildViewById(rootView, id);
      if (cuisineMediterranean == null) {
        break missingId;
      }

      id = R.id.cuisine_mexican;
      CheckBox cuisineMexican = ViewBindings.findChildViewById(rootView, id);
      if (cuisineMexican == null) {
        break missingId;
      }

      id = R.id.cuisine_middle_eastern;
      CheckBox cuisineMiddleEastern = ViewBindings.findChildViewById(rootView, id);
      if (cuisineMiddleEastern == null) {
        break missingId;
      }

      id = R.id.cuisine_nordic;
      CheckBox cuisineNordic = ViewBindings.findChildViewById(rootView, id);
      if (cuisineNordic == null) {
        break missingId;
      }

      id = R.id.cuisine_southern;
      CheckBox cuisineSouthern = ViewBindings.findChildViewById(rootView, id);
      if (cuisineSouthern == null) {
        break missingId;
      }

      id = R.id.cuisine_spanish;
      CheckBox cuisineSpanish = ViewBindings.findChildViewById(rootView, id);
      if (cuisineSpanish == null) {
        break missingId;
      }

      id = R.id.cuisine_thai;
      CheckBox cuisineThai = ViewBindings.findChildViewById(rootView, id);
      if (cuisineThai == null) {
        break missingId;
      }

      id = R.id.cuisine_vietnamese;
      CheckBox cuisineVietnamese = ViewBindings.findChildViewById(rootView, id);
      if (cuisineVietnamese == null) {
        break missingId;
      }

      // Because the result is assigned to a TextView, a view with this id of an unrelated type
      // fails with ClassCastException rather than the NullPointerException below.
      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the cast requires rootView to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentCuisineBinding((LinearLayout) rootView, cuisineAfrican, cuisineAll,
          cuisineAmerican, cuisineBritish, cuisineCajun, cuisineCaribbean, cuisineChinese,
          cuisineEasternEuropean, cuisineEuropean, cuisineFrench, cuisineGerman, cuisineGreek,
          cuisineIndian, cuisineIrish, cuisineItalian, cuisineJapanese, cuisineJewish, cuisineKorean,
          cuisineLatinAmerican, cuisineMediterranean, cuisineMexican, cuisineMiddleEastern,
          cuisineNordic, cuisineSouthern, cuisineSpanish, cuisineThai, cuisineVietnamese, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
