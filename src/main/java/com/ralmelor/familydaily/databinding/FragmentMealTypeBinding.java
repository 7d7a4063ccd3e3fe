/*
 * Binds the meal type picker layout: a RadioGroup, fifteen RadioButtons including an all option,
 * and a TextView header, all under a LinearLayout root. inflate inflates the layout without
 * attaching and hands the root to bind. bind resolves every view in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. All seventeen view fields are
 * required, so a returned binding never holds a null view.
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

public final class FragmentMealTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept alongside the individual buttons; bind does not check that the buttons sit inside this
   * group, because every lookup starts from the root.
   */
  @NonNull
  public final RadioGroup mealType;

  @NonNull
  public final RadioButton mealTypeAll;

  @NonNull
  public final RadioButton mealTypeAppetizer;

  @NonNull
  public final RadioButton mealTypeBeverage;

  @NonNull
  public final RadioButton mealTypeBread;

  @NonNull
  public final RadioButton mealTypeBreakfast;

  @NonNull
  public final RadioButton mealTypeDessert;

  @NonNull
  public final RadioButton mealTypeDrink;

  @NonNull
  public final RadioButton mealTypeFingerfood;

  @NonNull
  public final RadioButton mealTypeMainCourse;

  @NonNull
  public final RadioButton mealTypeMarinade;

  @NonNull
  public final RadioButton mealTypeSalad;

  @NonNull
  public final RadioButton mealTypeSauce;

  @NonNull
  public final RadioButton mealTypeSideDish;

  @NonNull
  public final RadioButton mealTypeSnack;

  @NonNull
  public final RadioButton mealTypeSoup;

  /**
   * Despite its name, this is typed as a plain TextView, not a MaterialToolbar as in the other
   * meal plan bindings, so toolbar-specific calls are not available through this field.
   */
  @NonNull
  public final TextView toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentMealTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup mealType,
      @NonNull RadioButton mealTypeAll, @NonNull RadioButton mealTypeAppetizer,
      @NonNull RadioButton mealTypeBeverage, @NonNull RadioButton mealTypeBread,
      @NonNull RadioButton mealTypeBreakfast, @NonNull RadioButton mealTypeDessert,
      @NonNull RadioButton mealTypeDrink, @NonNull RadioButton mealTypeFingerfood,
      @NonNull RadioButton mealTypeMainCourse, @NonNull RadioButton mealTypeMarinade,
      @NonNull RadioButton mealTypeSalad, @NonNull RadioButton mealTypeSauce,
      @NonNull RadioButton mealTypeSideDish, @NonNull RadioButton mealTypeSnack,
      @NonNull RadioButton mealTypeSoup, @NonNull TextView toolbar) {
    this.rootView = rootView;
    this.mealType = mealType;
    this.mealTypeAll = mealTypeAll;
    this.mealTypeAppetizer = mealTypeAppetizer;
    this.mealTypeBeverage = mealTypeBeverage;
    this.mealTypeBread = mealTypeBread;
    this.mealTypeBreakfast = mealTypeBreakfast;
    this.mealTypeDessert = mealTypeDessert;
    this.mealTypeDrink = mealTypeDrink;
    this.mealTypeFingerfood = mealTypeFingerfood;
    this.mealTypeMainCourse = mealTypeMainCourse;
    this.mealTypeMarinade = mealTypeMarinade;
    this.mealTypeSalad = mealTypeSalad;
    this.mealTypeSauce = mealTypeSauce;
    this.mealTypeSideDish = mealTypeSideDish;
    this.mealTypeSnack = mealTypeSnack;
    this.mealTypeSoup = mealTypeSoup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true triggers addView on parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_meal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealTypeBinding bind(@NonNull View rootView) {
    // id is written before each lookup and read only after the labeled block exits early, so it
    // always holds the ID whose lookup returned null.
    int id;
    missingId: {
      id = R.id.meal_type;
      // The buttons below are also searched from the root rather than from this group, so they
      // resolve wherever the layout places them under the root.
      RadioGroup mealType = ViewBindings.findChildViewById(rootView, id);
      if (mealType == null) {
        break missingId;
      }

      id = R.id.meal_type_all;
      RadioButton mealTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeAll == null) {
        break missingId;
      }

      // The lookups continue in declaration order; if both meal_type_salad and meal_type_soup are
      // absent, the salad check breaks first and the message names only meal_type_salad.
      id = R.id.meal_type_appetizer;
      RadioButton mealTypeAppetizer = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeAppetizer == null) {
        break missingId;
      }

      id = R.id.meal_type_beverage;
      RadioButton mealTypeBeverage = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeBeverage == null) {
        break missingId;
      }

      id = R.id.meal_type_bread;
      RadioButton mealTypeBread = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeBread == null) {
        break missingId;
      }

      id = R.id.meal_type_breakfast;
      RadioButton mealTypeBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeBreakfast == null) {
        break missingId;
      }

      id = R.id.meal_type_dessert;
      RadioButton mealTypeDessert = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeDessert == null) {
        break missingId;
      }

      id = R.id.meal_type_drink;
      RadioButton mealTypeDrink = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeDrink == null) {
        break missingId;
      }

      id = R.id.meal_type_fingerfood;
      RadioButton mealTypeFingerfood = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeFingerfood == null) {
        break missingId;
      }

      id = R.id.meal_type_main_course;
      RadioButton mealTypeMainCourse = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeMainCourse == null) {
        break missingId;
      }

      id = R.id.meal_type_marinade;
      RadioButton mealTypeMarinade = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeMarinade == null) {
        break missingId;
      }

      id = R.id.meal_type_salad;
      RadioButton mealTypeSalad = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeSalad == null) {
        break missingId;
      }

      id = R.id.meal_type_sauce;
      RadioButton mealTypeSauce = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeSauce == null) {
        break missingId;
      }

      id = R.id.meal_type_side_dish;
      RadioButton mealTypeSideDish = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeSideDish == null) {
        break missingId;
      }

      id = R.id.meal_type_snack;
      RadioButton mealTypeSnack = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeSnack == null) {
        break missingId;
      }

      id = R.id.meal_type_soup;
      RadioButton mealTypeSoup = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeSoup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This last lookup is the only one that is not a radio control; reaching it means all
      // sixteen earlier views were found.
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument is non-null here; the cast still requires the root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new FragmentMealTypeBinding((LinearLayout) rootView, mealType, mealTypeAll,
          mealTypeAppetizer, mealTypeBeverage, mealTypeBread, mealTypeBreakfast, mealTypeDessert,
          mealTypeDrink, mealTypeFingerfood, mealTypeMainCourse, mealTypeMarinade, mealTypeSalad,
          mealTypeSauce, mealTypeSideDish, mealTypeSnack, mealTypeSoup, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and itself
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
