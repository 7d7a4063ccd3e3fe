/*
 * Presents the calendar's custom colors as an editable vertical list under a toolbar. Title edits
 * from each row go straight to ColorsSettingsViewModel, while the list itself comes back from the
 * view model's uiState flow and is pushed into the adapter. Pressing the toolbar's navigation icon
 * saves through the view model before this screen is popped off the back stack.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.colors_settings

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
import com.crazylegend.view.dp
import com.google.android.material.transition.MaterialSharedAxis
import com.ralmelor.familydaily.databinding.FragmentSettingsColorsBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color.CustomColorsAdapter
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ColorsSettingsFragment : Hilt_ColorsSettingsFragment() {

    private val binding by viewBinding<FragmentSettingsColorsBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<ColorsSettingsViewModel>()
    /**
     * Created with the fragment rather than with each view; the lambdas touch viewModel only when
     * a title changes, so the lazy delegate is not resolved at construction. Selecting a row does
     * nothing here.
     */
    private val colorsAdapter =
        CustomColorsAdapter(
            onTitleChanged = { id, title -> viewModel.onTitleChanged(id, title) },
            onSelect = {},
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Slides along the X axis, forward on enter and backward on return.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    /**
     * The binding delegate inflates the layout itself, so the inflater and container go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and layout manager are set before observation starts delivering lists.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initColors()
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Saving runs before the pop, so edited titles are stored when leaving through the
            // toolbar.
            viewModel.save()
            findNavController().popBackStack()
        }
    }

    private fun initColors() {
        binding.colors.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = colorsAdapter
            addItemDecoration(VerticalSpaceItemDecoration(1.dp))
        }
    }

    private fun observeUpdates() {
        observeColorsState()
    }

    private fun observeColorsState() {
        // Only the colors are taken, and equal consecutive lists are dropped, so re-emitting an
        // equal state does not resubmit the same list.
        viewModel.uiState
            .map { it.colors }
            .distinctUntilChanged()
            .onEach(colorsAdapter::submitList)
            .launchWhenStarted(lifecycleScope)
    }
}
