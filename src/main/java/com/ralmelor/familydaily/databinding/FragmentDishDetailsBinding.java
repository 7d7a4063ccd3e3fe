/*
 * Binds the dish details screen, the largest layout here. inflate creates the tree from
 * R.layout.fragment_dish_details and passes the LinearLayout root to bind. bind looks up twenty
 * views by id in a fixed order. Two of them are roots of included sub-layouts, which bind hands to
 * FragmentIngredientsTab1Binding.bind and FragmentInstructionsTab1Binding.bind, keeping the nested
 * bindings instead of the raw views. The first id that cannot be found stops the chain and is
 * reported in a NullPointerException. Only when every lookup succeeds does the private constructor
 * receive the views and return a holder.
 */
package com.ralmelor.familydaily.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.ralmelor.familydaily.R;
import com.ralmelor.familydaily.ui.views.FavoriteView;
import com.ralmelor.familydaily.ui.views.RecipeOptionView;
import com.ralmelor.familydaily.ui.views.ServingsView;
import com.ralmelor.familydaily.ui.views.UploadNewImageView;

public final class FragmentDishDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecipeOptionView chefs;

  @NonNull
  public final RecipeOptionView cookTime;

  @NonNull
  public final RecyclerView cookingReminders;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final FavoriteView favorite;

  @NonNull
  public final UploadNewImageView image;

  /**
   * This field holds a whole nested binding rather than a View. Its views are reached as
   * ingredientsInclude followed by a field of FragmentIngredientsTab1Binding.
   */
  @NonNull
  public final FragmentIngredientsTab1Binding ingredientsInclude;

  @NonNull
  public final RecipeOptionView ingredientsOption;

  /**
   * This field works like ingredientsInclude: it holds the binding built from the
   * instructions_include subtree.
   */
  @NonNull
  public final FragmentInstructionsTab1Binding instructionsInclude;

  @NonNull
  public final RecipeOptionView instructionsOption;

  @NonNull
  public final RecipeOptionView mealTime;

  @NonNull
  public final Button save;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ServingsView servings;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialDivider tabsSeparator;

  /**
   * Group is a ConstraintLayout helper but still a View. It is found by id and null-checked
   * exactly like the visible views.
   */
  @NonNull
  public final Group tabsWithSeparator;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialDivider titleSeparator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parameters follow the lookup order in bind, except that the two include parameters are
   * nested bindings. Adding or removing a view means changing the field list, this signature, the
   * assignments and the call in bind together.
   */
  private FragmentDishDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecipeOptionView chefs, @NonNull RecipeOptionView cookTime,
      @NonNull RecyclerView cookingReminders, @NonNull ImageButton delete,
      @NonNull FavoriteView favorite, @NonNull UploadNewImageView image,
      @NonNull FragmentIngredientsTab1Binding ingredientsInclude,
      @NonNull RecipeOptionView ingredientsOption,
      @NonNull FragmentInstructionsTab1Binding instructionsInclude,
      @NonNull RecipeOptionView instructionsOption, @NonNull RecipeOptionView mealTime,
      @NonNull Button save, @NonNull NestedScrollView scrollView, @NonNull ServingsView servings,
      @NonNull TabLayout tabs, @NonNull MaterialDivider tabsSeparator,
      @NonNull Group tabsWithSeparator, @NonNull TextView title,
      @NonNull MaterialDivider titleSeparator, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.chefs = chefs;
    this.cookTime = cookTime;
    this.cookingReminders = cookingReminders;
    this.delete = delete;
    this.favorite = favorite;
    this.image = image;
    this.ingredientsInclude = ingredientsInclude;
    this.ingredientsOption = ingredientsOption;
    this.instructionsInclude = instructionsInclude;
    this.instructionsOption = instructionsOption;
    this.mealTime = mealTime;
    this.save = save;
    this.scrollView = scrollView;
    this.servings = servings;
    this.tabs = tabs;
    this.tabsSeparator = tabsSeparator;
    this.tabsWithSeparator = tabsWithSeparator;
    this.title = title;
    this.titleSeparator = titleSeparator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent contributes only layout params. When it is true, parent
    // must be non-null because addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_dish_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDishDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id in "id".
    int id;
    // The chain checks twenty ids. For example, if chefs, cook_time and cooking_reminders are
    // found but delete is absent, the block is left with id equal to R.id.delete, and the
    // remaining sixteen ids are never searched.
    missingId: {
      id = R.id.chefs;
      RecipeOptionView chefs = ViewBindings.findChildViewById(rootView, id);
      if (chefs == null) {
        break missingId;
      }

      id = R.id.cook_time;
      RecipeOptionView cookTime = ViewBindings.findChildViewById(rootView, id);
      if (cookTime == null) {
        break missingId;
      }

      id = R.id.cooking_reminders;
      RecyclerView cookingReminders = ViewBindings.findChildViewById(rootView, id);
      if (cookingReminders == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.favorite;
      FavoriteView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image;
      UploadNewImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The include's root is first located as a plain View under its own id. Only after it passes
      // the null check is it passed on to the nested bind.
      id = R.id.ingredients_include;
      View ingredientsInclude = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsInclude == null) {
        break missingId;
      }
      // The nested bind runs before ingredients_option is looked up. Whatever that call does with
      // the subtree happens in the middle of this chain, not after it.
      FragmentIngredientsTab1Binding binding_ingredientsInclude = FragmentIngredientsTab1Binding.bind(ingredientsInclude);

      id = R.id.ingredients_option;
      RecipeOptionView ingredientsOption = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsOption == null) {
        break missingId;
      }

      // This is the same two-step pattern as the ingredients include: null-check the included
      // root, then build the instructions binding from it.
      id = R.id.instructions_include;
      View instructionsInclude = ViewBindings.findChildViewById(rootView, id);
      if (instructionsInclude == null) {
        break missingId;
      }
      FragmentInstructionsTab1Binding binding_instructionsInclude = FragmentInstructionsTab1Binding.bind(instructionsInclude);

      id = R.id.instructions_option;
      RecipeOptionView instructionsOption = ViewBindings.findChildViewById(rootView, id);
      if (instructionsOption == null) {
        break missingId;
      }

      id = R.id.meal_time;
      RecipeOptionView mealTime = ViewBindings.findChildViewById(rootView, id);
      if (mealTime == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.servings;
      ServingsView servings = ViewBindings.findChildViewById(rootView, id);
      if (servings == null) {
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
      // tabs_with_separator sits between the two dividers' lookups. A missing Group stops the
      // chain just as a missing visible view would.
      Group tabsWithSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tabsWithSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_separator;
      MaterialDivider titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Execution reaches this line only after all twenty checks pass. The root is cast to
      // LinearLayout, so a layout with another root type throws ClassCastException here rather
      // than the missing-view error.
      return new FragmentDishDetailsBinding((LinearLayout) rootView, chefs, cookTime,
          cookingReminders, delete, favorite, image, binding_ingredientsInclude, ingredientsOption,
          binding_instructionsInclude, instructionsOption, mealTime, save, scrollView, servings,
          tabs, tabsSeparator, tabsWithSeparator, title, titleSeparator, toolbar);
    }
    // This error path covers only the lookups made directly in this method. The id left in id is
    // always the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
