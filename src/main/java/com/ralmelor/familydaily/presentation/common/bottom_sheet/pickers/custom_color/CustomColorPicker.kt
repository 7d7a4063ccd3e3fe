/*
 * A bottom-sheet picker that lists custom colors, lets the user rename them, and returns a String
 * result to its caller. State flows one way: the view model's uiState is split into three slices
 * (editing flag, title, colors), each deduplicated and rendered separately. User actions flow
 * back: adapter callbacks forward title edits to the view model or close the sheet with a result,
 * and the sheet's positive and edit buttons call save and edit.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.FragmentCustomColorBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ui.model.CustomColorUi
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.pickerDialogBuilder

@AndroidEntryPoint(PickerBottomSheetDialogFragment::class)
class CustomColorPicker : Hilt_CustomColorPicker<String>() {

    private val binding by viewBinding<FragmentCustomColorBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<CustomColorViewModel>()

    /**
     * The first callback receives a hex and the new title and only updates view model state. The
     * second ends the picker with whatever value the adapter passes.
     */
    private val customColorAdapter = CustomColorsAdapter(
        { hex, title ->
            viewModel.onTitleChanged(hex, title)
        },
        {
            dismissWithResult(it)
        },
    )

    override fun getContent(): LinearLayout = binding.root
    /**
     * Returns null when there are no arguments or the "key_default_value" entry is absent.
     */
    override fun getDefault(arguments: Bundle?): String? = arguments?.getString("key_default_value")

    override fun onPositiveClick() {
        viewModel.save()
    }

    override fun onEditClick() {
        viewModel.edit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        // Observation starts after initUi, so the adapter is already attached when the first
        // colors list is submitted.
        observeUpdates()
    }

    private fun initUi() {
        setEditMode()
        initColors()
    }

    private fun initColors() {
        binding.colors.layoutManager = LinearLayoutManager(requireContext())
        binding.colors.adapter = customColorAdapter
    }

    private fun observeUpdates() {
        observeIsEditingState()
        observeTitleState()
        observeColorsState()
    }

    /**
     * Because of distinctUntilChanged, a title or colors change does not re-run this render, and
     * vice versa.
     */
    private fun observeIsEditingState() {
        viewModel.uiState.map { it.isEditing }
            .distinctUntilChanged()
            .onEach(::renderIsEditingState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeTitleState() {
        viewModel.uiState.map { it.title }
            .distinctUntilChanged()
            .onEach(::renderTitleState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun observeColorsState() {
        viewModel.uiState.map { it.colors }
            .distinctUntilChanged()
            .onEach(::renderColorsState)
            .launchWhenStarted(lifecycleScope)
    }

    private fun renderIsEditingState(isEditMode: Boolean) {
        updateIsEditing(isEditMode)
    }

    /**
     * The value is treated as a string resource id by setText(Int), not as text.
     */
    private fun renderTitleState(state: Int) {
        binding.title.setText(state)
    }

    private fun renderColorsState(state: List<CustomColorUi>) {
        customColorAdapter.submitList(state)
    }
}

fun Fragment.showCustomColorPicker(block: PickerBottomSheetDialogFragmentBuilder<String>.() -> Unit) {
    val dialog = pickerDialogBuilder {
        CustomColorPicker()
    }.apply(block).build()
    // Shown on the activity's fragment manager rather than this fragment's child manager.
    dialog.show(requireActivity().supportFragmentManager, dialog.TAG)
}
