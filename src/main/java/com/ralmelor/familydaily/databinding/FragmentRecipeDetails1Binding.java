/*
 * Binds the recipe details layout, whose root is a ScrollView, to typed fields: buttons, a title
 * and image, cook time, favorite and servings views, tabs with their separator and group, and two
 * included sections. The included ingredients and instructions sections are not stored as plain
 * views; bind finds the root of each include and binds it with that section's own binding class,
 * so their inner views are reached through nested holders. inflate passes its root to bind, which
 * looks up fourteen ids in order and throws naming the first one missing.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.FavoriteView;
import com.ralmelor.familydaily.ui.views.RecipeOptionView;
import com.ralmelor.familydaily.ui.views.ServingsView;

public final class FragmentRecipeDetails1Binding implements ViewBinding {
  /**
   * rootView and scrollView end up as the same object, since bind sets both from the root passed
   * in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addToMeal;

  @NonNull
  public final ImageButton addToMealTop;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecipeOptionView cookTime;

  @NonNull
  public final FavoriteView favorite;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding for the included ingredients section, built in bind from the view found under
   * ingredients_include.
   */
  @NonNull
  public final FragmentIngredientsTab1Binding ingredientsInclude;

  @NonNull
  public final FragmentInstructionsTab1Binding instructionsInclude;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ServingsView servings;

  @NonNull
  public final ImageButton startCookingTop;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialDivider tabsSeparator;

  @NonNull
  public final Group tabsWithSeparator;

  @NonNull
  public final TextView title;

  private FragmentRecipeDetails1Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton addToMeal, @NonNull ImageButton addToMealTop,
      @NonNull ImageButton back, @NonNull RecipeOptionView cookTime,
      @NonNull FavoriteView favorite, @NonNull ImageView image,
      @NonNull FragmentIngredientsTab1Binding ingredientsInclude,
      @NonNull FragmentInstructionsTab1Binding instructionsInclude,
      @NonNull ScrollView scrollView, @NonNull ServingsView servings,
      @NonNull ImageButton startCookingTop, @NonNull TabLayout tabs,
      @NonNull MaterialDivider tabsSeparator, @NonNull Group tabsWithSeparator,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addToMeal = addToMeal;
    this.addToMealTop = addToMealTop;
    this.back = back;
    this.cookTime = cookTime;
    this.favorite = favorite;
    this.image = image;
    this.ingredientsInclude = ingredientsInclude;
    this.instructionsInclude = instructionsInclude;
    this.scrollView = scrollView;
    this.servings = servings;
    this.startCookingTop = startCookingTop;
    this.tabs = tabs;
    this.tabsSeparator = tabsSeparator;
    this.tabsWithSeparator = tabsWithSeparator;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets default layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root itself, which bind needs; attaching,
    // when asked for, is a separate addView that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipe_details_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeDetails1Binding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.add_to_meal;
      MaterialButton addToMeal = ViewBindings.findChildViewById(rootView, id);
      if (addToMeal == null) {
        break missingId;
      }

      id = R.id.add_to_meal_top;
      ImageButton addToMealTop = ViewBindings.findChildViewById(rootView, id);
      if (addToMealTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cook_time;
      RecipeOptionView cookTime = ViewBindings.findChildViewById(rootView, id);
      if (cookTime == null) {
        break missingId;
      }

      id = R.id.favorite;
      FavoriteView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ingredients_include;
      // Looked up as a plain View because the root of the include is then handed to the section
      // binding, which resolves its own children; whatever that inner bind throws passes out
      // unchanged, since nothing here catches it.
      View ingredientsInclude = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsInclude == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a problem inside the ingredients section
      // surfaces before a missing servings or title view is reported.
      FragmentIngredientsTab1Binding binding_ingredientsInclude = FragmentIngredientsTab1Binding.bind(ingredientsInclude);

      id = R.id.instructions_include;
      View instructionsInclude = ViewBindings.findChildViewById(rootView, id);
      if (instructionsInclude == null) {
        break missingId;
      }
      FragmentInstructionsTab1Binding binding_instructionsInclude = FragmentInstructionsTab1Binding.bind(instructionsInclude);

      // Not searched for: the root itself is this view, so it needs no id check and cannot be
      // missing; the cast throws ClassCastException if the root is some other type.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.servings;
      ServingsView servings = ViewBindings.findChildViewById(rootView, id);
      if (servings == null) {
        break missingId;
      }

      id = R.id.start_cooking_top;
      ImageButton startCookingTop = ViewBindings.findChildViewById(rootView, id);
      if (startCookingTop == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_separator;
      MaterialDivider tabsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tabsSeparator == null) {
        break missingId;
      }

      id = R.id.tabs_with_separator;
      // A constraint Group is looked up like any other view; it is still required, so a layout
      // without it fails here.
      Group tabsWithSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tabsWithSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts succeed or fail together.
      return new FragmentRecipeDetails1Binding((ScrollView) rootView, addToMeal, addToMealTop, back,
          cookTime, favorite, image, binding_ingredientsInclude, binding_instructionsInclude,
          scrollView, servings, startCookingTop, tabs, tabsSeparator, tabsWithSeparator, title);
    }
    // id still holds the last id assigned, which is the failing one; with favorite absent, for
    // example, the lookups stop right after cook_time succeeds, and the message names favorite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
