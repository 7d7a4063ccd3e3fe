/*
 * Shows one sticky note in a bottom sheet where the user edits its text, changes its sharing,
 * deletes it or saves it. Each text edit goes to the view model, and the view model's uiState flow
 * drives the sheet back: the text, errors, the sharing control, the delete button, and dismissal
 * once the note is saved. A second flow carries the unsaved-changes flag to the base sheet, which
 * calls back into onUnsavedChanges or onPositiveClick. showStickyNote opens the sheet with the
 * note id as an argument.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.stickynotes

import androidx.fragment.app.Fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.view.gone
import com.crazylegend.view.setDrawableLeft
import com.crazylegend.view.visible
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.databinding.StickyNoteDetailBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.showErrorMessage
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.UnsavedBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.payments.all_plans.showAdvertisementDialog
import com.ralmelor.familydaily.ui.custom.dialog.familyDailyDialog
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import androidx.core.os.bundleOf
import com.crazylegend.common.getTAG

@AndroidEntryPoint(UnsavedBottomSheetDialogFragment::class)
class StickyNoteDetailFragment : Hilt_StickyNoteDetailFragment() {

    private val binding: StickyNoteDetailBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Assigned from the application context in onViewCreated and read only when a saved state
     * arrives with showAutoPromo set.
     */
    private lateinit var sessionManager: SessionManager
    /**
     * Holds the last non-null value from showAutoPromoOnDismissUiState and stays false until one
     * arrives.
     */
    private var showAutoPromo = false

    internal val viewModel: StickyNoteDetailViewModel by viewModels()

    /**
     * The window is made full width with a content-wrapping height, so the sheet spans the screen
     * but is only as tall as the note needs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setContentView(R.layout.sticky_note_detail)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getContent(): ConstraintLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.applicationContext?.let {
            sessionManager = SessionManager(it)
        }
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        // The watcher sends the whole text to the view model after every change.
        binding.stickyNoteText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        binding.delete.setOnClickListener {
            confirmDelete()
        }
    }

    private fun confirmDelete() {
        (activity as AppCompatActivity).familyDailyDialog {
            setTitle(getString(R.string.sticky_note_detail_delete_title))
            setMessage(getString(R.string.sticky_note_detail_unsaved_delete_confirm))
            setPositiveButton(getString(R.string.sticky_note_detail_delete_ok)) {
                // Deletion runs only on the positive button, and the cancel button does nothing.
                viewModel.delete()
            }
            setCancelButton(getString(R.string.sticky_note_detail_delete_ko)) {}
        }
    }

    private fun observeOnDismissState() {
        viewModel.showAutoPromoOnDismissUiState.mapNotNull { it }.onEach {
            showAutoPromo = it
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeUpdates() {
        observeOnDismissState()

        // setText fires the watcher above, which sends the text back to the view model.
        // distinctUntilChanged drops a state equal to the previous one, so the same state is not
        // applied twice in a row.
        viewModel.uiState.filterNotNull().distinctUntilChanged().onEach {
            binding.stickyNoteText.setText(it.text)

            // Once the error has been shown, the view model is told through onErrorShown.
            if (it.errorMessage != null) {
                showErrorMessage(it.errorMessage)
                viewModel.onErrorShown()
            }

            if (it.saved) {
                // Show the promo only if the last one is more than a day old
                if (showAutoPromo && sessionManager.lastAutoPromo < LocalDateTime.now().minusDays(1)) {
                    // For example, if the last promo was 30 hours ago it is earlier than now minus
                    // 24 hours, so the dialog shows; if it was 5 hours ago, it does not. The sheet
                    // dismisses in both cases.
                    showAdvertisementDialog()
                }
                dismiss()
            }

            // Only the creator sees the sharing control: shared shows the public label with the
            // unlocked icon, otherwise the private label with the lock icon. The click listener is
            // replaced on each state.
            if (it.isCreator) {
                binding.shared.apply {
                    visible()
                    text = getString(if (it.shared) R.string.sticky_note_detail_public else R.string.sticky_note_detail_private)
                    setDrawableLeft(if (it.shared) R.drawable.ic_unlocked else R.drawable.ic_lock)
                    setOnClickListener {
                        showStickyNoteSharedSelectionFragment { shared ->
                            viewModel.setShared(shared)
                        }
                    }
                }
            } else {
                binding.shared.gone()
            }
            // A note still marked new has no delete button.
            binding.delete.isVisible = !it.isNew
        }.launchWhenStarted(lifecycleScope)

        // Each distinct unsaved flag is passed to the base sheet through updateUnsavedChanges.
        viewModel.unsavedChangesState.filterNotNull().distinctUntilChanged().onEach {
            updateUnsavedChanges(it)
        }.launchWhenStarted(lifecycleScope)
    }

    /**
     * Choosing save does not dismiss here; the sheet closes only when a saved uiState arrives.
     * Choosing discard dismisses at once.
     */
    override fun onUnsavedChanges() {
        (activity as AppCompatActivity).familyDailyDialog {
            setTitle(getString(R.string.sticky_note_detail_unsaved_title))
            setMessage(getString(R.string.sticky_note_detail_unsaved_question))
            setPositiveButton(R.string.common_save_changes) {
                viewModel.save()
            }
            setCancelButton(R.string.common_discard_changes) {
                dismiss()
            }
        }
    }

    /**
     * Saving leaves dismissal to the saved state in uiState, as with the dialog above.
     */
    override fun onPositiveClick() {
        viewModel.save()
    }
}

/**
 * The id is stored under "key_sticky_note_id" as given, null included. The sheet is shown on the
 * activity's fragment manager with the caller's tag.
 */
fun Fragment.showStickyNote(id: String? = null) = StickyNoteDetailFragment().apply {
    arguments = bundleOf("key_sticky_note_id" to id)
}.show(requireActivity().supportFragmentManager, getTAG())
