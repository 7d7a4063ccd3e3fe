/*
 * Shows the meal plan settings as one list and sends the user's edits to
 * MealPlanSettingsViewModel. Three fingerprints tell SettingsAdapter how to draw title, meal type
 * and measure rows. Their callbacks send taps to the view model. Rows come only from the view
 * model's uiState flow, so an edit appears only after the view model emits a new list.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.getTAG
import com.crazylegend.view.dp
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentMealPlanSettingsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.SettingsAdapter
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingMealTypeFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingMeasureFingerprint
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingTitleFingerprint
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.divider.VerticalOuterDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class MealPlanSettingsFragment : Hilt_MealPlanSettingsFragment() {
    /**
     * Inflates the layout on first access, and onCreateView returns its root.
     */
    private val binding: FragmentMealPlanSettingsBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel by viewModels<MealPlanSettingsViewModel>()
    /**
     * Built when the fragment is constructed, but the callbacks use viewModel only when a row is
     * tapped, after the view exists.
     */
    private val settingsAdapter =
        SettingsAdapter(
            listOf<ItemFingerprint<*, *>>(
                SettingTitleFingerprint(),
                SettingMealTypeFingerprint(
                    { mealTimeUi ->
                        val picker = MaterialTimePicker.Builder()
                            .setHour(mealTimeUi.time.first)
                            .setMinute(mealTimeUi.time.second)
                            .setTimeFormat(TimeFormat.CLOCK_12H)
                            .build()
                        // Only confirming the dialog reports a time, so cancelling leaves the view
                        // model unchanged. The pair keeps (hour, minute) order. A meal at (19, 30)
                        // opens at 7:30 PM on the 12-hour dial and returns (19, 30) if left as is.
                        picker.addOnPositiveButtonClickListener {
                            viewModel.onMealTimeChanged(mealTimeUi.mealType, picker.time())
                        }
                        // Shown through the activity's fragment manager, tagged with getTAG().
                        picker.show(requireActivity().supportFragmentManager, this.getTAG())
                    },
                    { mealType, isVisible ->
                        viewModel.onIsMealVisibilityChanged(mealType, isVisible)
                    }),
                SettingMeasureFingerprint {
                    viewModel.onMeasureChanged(it)
                }
            )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entering slides forward and returning slides backward along the X axis.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before observing, so the RecyclerView already has its adapter when the first
        // list arrives.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initMealTime()
    }

    private fun initToolbar() {
        binding.toolbar.run {
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun initMealTime() {
        binding.settings.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = settingsAdapter
            // Keys the decoration to the meal-type row layout, with a size of 1 dp.
            addItemDecoration(VerticalOuterDecoration(R.layout.item_meal_item_type, 1.dp))
        }
    }

    private fun observeUpdates() {
        // Each emitted list replaces the adapter's items through submitList. Collection goes
        // through launchWhenStarted on the fragment's lifecycleScope.
        viewModel.uiState.onEach {
            settingsAdapter.submitList(it)
        }.launchWhenStarted(lifecycleScope)
    }
}
