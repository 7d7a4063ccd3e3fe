/*
 * A bottom sheet for editing instructions either as free text or as a list of steps. Input from
 * the text field, the step rows and the type selector goes to AddInstructionsViewModel, and
 * separate collectors on its uiState push the steps, the text and the type back into the views.
 * Pressing the positive button asks the view model to save. Once uiState carries a non-null saved
 * value, that value is passed to onSaved and the sheet is dismissed.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.FragmentAddInstructionsBinding
import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.model.meal.Instructions
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AddInstructionsBottomSheetDialogFragment(
    private val onSaved: (Instructions) -> Unit
) : Hilt_AddInstructionsBottomSheetDialogFragment() {

    /**
     * Fragments rebuilt by the framework go through a no-argument constructor, and an instance
     * made this way hands saved instructions to an empty callback.
     */
    constructor() : this({})

    /**
     * INFLATE makes the delegate inflate the layout itself, so the root can be given to the base
     * sheet through getContent.
     */
    private val binding: FragmentAddInstructionsBinding by viewBinding(CreateMethod.INFLATE)

    private val viewModel: AddInstructionsViewModel by viewModels()

    // The view model is resolved lazily on each callback, not while the fragment is being constructed.
    private val fingerprintAdapter = FingerprintAdapter(
        listOf(
            InstructionStepFingerprint(
                onTextChanged = { position, title -> viewModel.onStepChanged(position, title) },
                onAddNew = { position, text -> viewModel.addNewStep(position, text) },
                onRemove = { position -> viewModel.onDeleteStep(position) }
            )
        )
    )

    override fun getContent() = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is labelled with the save string, and its clicks arrive in onPositiveClick.
        setPositiveButton(R.string.common_save)
        initUi()
        // Runs after initUi, so the adapter and listeners are attached before the first state is
        // applied.
        observeUpdates()
    }

    private fun initUi() = with(binding) {
        setTitle(R.string.recipe_details_instructions)
        initSteps()
        initText()
        initType()
    }

    private fun FragmentAddInstructionsBinding.initText() {
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun FragmentAddInstructionsBinding.initSteps() {
        steps.layoutManager = LinearLayoutManager(requireContext())
        steps.adapter = fingerprintAdapter
    }

    private fun FragmentAddInstructionsBinding.initType() {
        // The selector reports changes to the view model, while the collector on the type field
        // sets the selector back from uiState.
        type.setOnChanged(viewModel::instructionTypeChanged)
    }

    private fun observeUpdates() {
        observeInstructionsState()
        observeSavedState()
    }

    private fun observeInstructionsState() {
        // Each field is mapped and deduplicated on its own, so a keystroke in the text field does
        // not resubmit the step list.
        viewModel.uiState.map { it.steps }.distinctUntilChanged().onEach {
            fingerprintAdapter.submitList(it)
        }.launchWhenStarted(lifecycleScope)

        viewModel.uiState.map { it.text }.distinctUntilChanged().onEach {
            // Skip updates that echo the user's own typing to keep the cursor in place.
            if (binding.text.text.toString() != it) {
                binding.text.setText(it)
            }
        }.launchWhenStarted(lifecycleScope)

        viewModel.uiState.map { it.type }.distinctUntilChanged().onEach {
            binding.type.selected = it
            // Any other type leaves the visibility of both views as it was.
            when (it) {
                InstructionType.TEXT -> {
                    binding.text.visible()
                    binding.steps.gone()
                }
                InstructionType.STEP -> {
                    binding.text.gone()
                    binding.steps.visible()
                }
                else -> Unit
            }
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeSavedState() {
        // filterNotNull skips states from before saving. distinctUntilChanged stops later
        // emissions with the same saved value from calling onSaved again.
        viewModel.uiState.map { it.saved }.filterNotNull().distinctUntilChanged().onEach {
            onSaved.invoke(it)
            dismiss()
        }.launchWhenStarted(lifecycleScope)
    }

    override fun onPositiveClick() {
        // The base handling runs first, and then the view model saves; the result comes back
        // through observeSavedState.
        super.onPositiveClick()
        viewModel.save()
    }
}
