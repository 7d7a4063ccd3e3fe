/*
 * Offers a single-choice cook-time filter as a radio group and reports the picked CookTime through
 * setPickerResult. A default passed in the arguments is read by getDefault and preselected when
 * the view is created. getId and getCookTime translate between enum values and radio button ids.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentCookTimeBinding
import com.ralmelor.familydaily.spoonacular.enums.CookTime

import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt plugin generates Hilt_CookTimeFragment as a subclass of the FilterFragment named here,
 * which is why the class extends the generated type.
 */
@AndroidEntryPoint(FilterFragment::class)
class CookTimeFragment : Hilt_CookTimeFragment<CookTime>() {

    // View binding
    private val binding: FragmentCookTimeBinding by viewBinding(CreateMethod.INFLATE)

    override fun getContent(): LinearLayout = binding.root

    // Init view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cookTime.apply {
            // The default is checked before the listener is attached, so preselecting it does not
            // report a result.
            `default`?.also { check(getId(it)) }
            setOnCheckedChangeListener { _, checkedId ->
                setPickerResult(getCookTime(checkedId))
            }
        }
    }

    /**
     * Any CookTime other than the four time limits, ANY included, maps to the "any" button.
     */
    private fun getId(cookTime: CookTime) = when (cookTime) {
        CookTime.MAX_15_MINS -> R.id.cook_time_15_mins
        CookTime.MAX_30_MINS -> R.id.cook_time_30_mins
        CookTime.MAX_45_MINS -> R.id.cook_time_45_mins
        CookTime.MAX_60_MINS -> R.id.cook_time_60_mins
        else -> R.id.cook_time_any
    }

    /**
     * Any id other than the four time-limit buttons falls back to ANY.
     */
    private fun getCookTime(checkedId: Int) = when (checkedId) {
        R.id.cook_time_15_mins -> CookTime.MAX_15_MINS
        R.id.cook_time_30_mins -> CookTime.MAX_30_MINS
        R.id.cook_time_45_mins -> CookTime.MAX_45_MINS
        R.id.cook_time_60_mins -> CookTime.MAX_60_MINS
        else -> CookTime.ANY
    }

    /**
     * Missing arguments or a missing key yield null. On older platforms the untyped read is cast
     * with as?, so a value that is not a CookTime also yields null.
     */
    override fun getDefault(arguments: Bundle?): CookTime? = arguments?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable("key_default_value", CookTime::class.java)
        } else @Suppress("DEPRECATION") {
            getParcelable<Parcelable>("key_default_value") as? CookTime
        }
    }
}
