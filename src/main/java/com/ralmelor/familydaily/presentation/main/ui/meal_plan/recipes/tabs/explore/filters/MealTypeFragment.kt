/*
 * Shows a group of meal-type options, preselects a default read from the fragment arguments, and
 * reports each new selection through setPickerResult as a MealType. The binding inflates the
 * layout, and getContent hands its root to the base class. onViewCreated first checks the default,
 * then attaches the listener. Two private extensions convert between enum values and view ids in
 * both directions.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentMealTypeBinding
import com.ralmelor.familydaily.spoonacular.enums.MealType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FilterListFragment::class)
class MealTypeFragment : Hilt_MealTypeFragment<MealType>() {

    /**
     * Created on first access; getContent exposes its root, so the base class receives this
     * inflated layout.
     */
    private val binding: FragmentMealTypeBinding by viewBinding(CreateMethod.INFLATE)

    override fun getContent(): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.mealType) {
            // The default is checked before the listener is attached, so restoring it sends no
            // picker result. Swapping the order would report the default as if the user had picked
            // it. A null default leaves nothing checked.
            `default`?.let { mealType ->
                check(mealType.getId())
            }
            setOnCheckedChangeListener { _, checkedId ->
                setPickerResult(checkedId.toMealType())
            }
        }
    }

    @IdRes
    private fun MealType.getId() =  when ( this) {
        MealType.ALL -> R.id.meal_type_all
        MealType.APPETIZER -> R.id.meal_type_appetizer
        MealType.BEVERAGE -> R.id.meal_type_beverage
        MealType.BREAD -> R.id.meal_type_bread
        MealType.BREAKFAST -> R.id.meal_type_breakfast
        MealType.DESSERT -> R.id.meal_type_dessert
        MealType.DRINK -> R.id.meal_type_drink
        MealType.FINGERFOOD -> R.id.meal_type_fingerfood
        MealType.MAIN_COURSE -> R.id.meal_type_main_course
        MealType.MARINADE -> R.id.meal_type_marinade
        MealType.SALAD -> R.id.meal_type_salad
        MealType.SAUCE -> R.id.meal_type_sauce
        MealType.SIDE_DISH -> R.id.meal_type_side_dish
        MealType.SNACK -> R.id.meal_type_snack
        MealType.SOUP -> R.id.meal_type_soup
    }

    // Unknown ids fall back to ALL
    private fun Int.toMealType() = when(this) {
        // meal_type_all has no branch and reaches else. A cleared group, which passes -1, also
        // maps to ALL.
        R.id.meal_type_appetizer -> MealType.APPETIZER
        R.id.meal_type_beverage -> MealType.BEVERAGE
        R.id.meal_type_bread -> MealType.BREAD
        R.id.meal_type_breakfast -> MealType.BREAKFAST
        R.id.meal_type_dessert -> MealType.DESSERT
        R.id.meal_type_drink -> MealType.DRINK
        R.id.meal_type_fingerfood -> MealType.FINGERFOOD
        R.id.meal_type_main_course -> MealType.MAIN_COURSE
        R.id.meal_type_marinade -> MealType.MARINADE
        R.id.meal_type_salad -> MealType.SALAD
        R.id.meal_type_sauce -> MealType.SAUCE
        R.id.meal_type_side_dish -> MealType.SIDE_DISH
        R.id.meal_type_snack -> MealType.SNACK
        R.id.meal_type_soup -> MealType.SOUP
        else -> MealType.ALL
    }

    @Suppress("DEPRECATION")
    override fun getDefault(arguments: Bundle?): MealType? = arguments?.let {
        // The typed overload exists only from API 33. Older versions use the untyped call with a
        // safe cast, so a stored value of another type gives null instead of throwing.
        if (Build.VERSION.SDK_INT >= 33) {
            it.getParcelable("key_default_value", MealType::class.java)
        } else {
            it.getParcelable<Parcelable>("key_default_value") as? MealType
        }
    }
}
