/*
 * Offers a multi-choice cuisine filter, with an "all" toggle that excludes every specific cuisine.
 * onCreate loads the starting selection into a mutable list. onViewCreated sets each toggle's
 * state from that list and then attaches listeners that keep the list and toggles in step. Every
 * change is reported through setPickerResult. The listeners fire one another when they set
 * isChecked, so the final list comes from chained callbacks rather than from any single handler.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.ralmelor.familydaily.databinding.FragmentCuisineBinding
import com.ralmelor.familydaily.spoonacular.enums.Cuisine

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FilterFragment::class)
class CuisineFragment : Hilt_CuisineFragment<List<Cuisine>>() {

    // View binding
    private val binding: FragmentCuisineBinding by viewBinding(CreateMethod.INFLATE)

    override fun getContent(): LinearLayout = binding.root

    // View data
    private lateinit var cuisine: MutableList<Cuisine>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getParcelableArrayList returns an ArrayList, so the result can be edited in place;
        // missing arguments or a missing key start with ALL selected.
        cuisine = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList("key_cuisine", Cuisine::class.java)
            } else @Suppress("DEPRECATION") {
                getParcelableArrayList<Cuisine>("key_cuisine")
            }
        } ?: mutableListOf(Cuisine.ALL)
    }

    // Init view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Maps each specific cuisine to its toggle so that initial state, clearing and listeners
        // can all loop over one table.
        val cuisineItemMap = hashMapOf(
            Cuisine.AFRICAN to binding.cuisineAfrican,
            Cuisine.AMERICAN to binding.cuisineAmerican,
            Cuisine.BRITISH to binding.cuisineBritish,
            Cuisine.CAJUN to binding.cuisineCajun,
            Cuisine.CARIBBEAN to binding.cuisineCaribbean,
            Cuisine.CHINESE to binding.cuisineChinese,
            Cuisine.EASTERN_EUROPEAN to binding.cuisineEasternEuropean,
            Cuisine.EUROPEAN to binding.cuisineEuropean,
            Cuisine.FRENCH to binding.cuisineFrench,
            Cuisine.GERMAN to binding.cuisineGerman,
            Cuisine.GREEK to binding.cuisineGreek,
            Cuisine.INDIAN to binding.cuisineIndian,
            Cuisine.IRISH to binding.cuisineIrish,
            Cuisine.ITALIAN to binding.cuisineItalian,
            Cuisine.JAPANESE to binding.cuisineJapanese,
            Cuisine.JEWISH to binding.cuisineJewish,
            Cuisine.KOREAN to binding.cuisineKorean,
            Cuisine.LATIN_AMERICAN to binding.cuisineLatinAmerican,
            Cuisine.MEDITERRANEAN to binding.cuisineMediterranean,
            Cuisine.MEXICAN to binding.cuisineMexican,
            Cuisine.MIDDLE_EASTERN to binding.cuisineMiddleEastern,
            Cuisine.NORDIC to binding.cuisineNordic,
            Cuisine.SOUTHERN to binding.cuisineSouthern,
            Cuisine.SPANISH to binding.cuisineSpanish,
            Cuisine.THAI to binding.cuisineThai,
            Cuisine.VIETNAMESE to binding.cuisineVietnamese,
        )

        // Checked states are set before any listener is attached, so restoring the selection
        // reports nothing.
        binding.cuisineAll.apply {
            isChecked = cuisine.contains(Cuisine.ALL)
        }
        cuisineItemMap.forEach { (cuisine, button) ->
            button.isChecked = this.cuisine.contains(cuisine)
        }

        // Checking ALL unchecks every selected cuisine, and each of those unchecks fires its own
        // listener, which removes it from the list, before [ALL] is reported.
        binding.cuisineAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cuisineItemMap.forEach { (_, item) -> item.isChecked = false }
                setPickerResult(mutableListOf(Cuisine.ALL))
            } else {
                // Unchecking ALL with nothing else selected turns it back on, so the reported
                // selection is never empty. Setting isChecked here re-enters this listener through
                // the checked branch, which also reports [ALL].
                cuisine.remove(Cuisine.ALL)
                if (cuisine.isEmpty()) {
                    binding.cuisineAll.isChecked = true
                    cuisine.add(Cuisine.ALL)
                    setPickerResult(mutableListOf(Cuisine.ALL))
                }
            }
        }

        // Each toggle flips its cuisine's membership in the list. For example, starting from
        // [ALL], checking ITALIAN gives [ALL, ITALIAN]; the list is then non-empty, so ALL is
        // unchecked, and the ALL listener removes ALL, leaving [ITALIAN].
        cuisineItemMap.forEach { (cuisine, button) ->
            button.setOnCheckedChangeListener { _, _ ->
                if (this.cuisine.contains(cuisine)) this.cuisine.remove(cuisine)
                else this.cuisine.add(cuisine)
                // The picked list itself is the result, so the ALL listener's changes below show in it.
                setPickerResult(this.cuisine)
                // Unchecking the last cuisine empties the list, which checks ALL, and the ALL
                // listener then reports [ALL] while the internal list stays empty.
                binding.cuisineAll.isChecked = this.cuisine.isEmpty()
            }
        }
    }
}
