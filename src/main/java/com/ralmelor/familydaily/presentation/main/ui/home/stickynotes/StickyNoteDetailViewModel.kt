/*
 * Backs the sticky note detail screen. On creation it loads the note by id, or builds a new one
 * owned by the current profile. It keeps that note as an untouched baseline and edits a separate
 * copy. Edits go through setOnStickyNote, which mutates the copy and then recomputes the
 * unsaved-changes flag by comparing copy and baseline. save and delete both require a non-blank
 * title: they either pass the copy to the save use case and mark the state saved, or publish an
 * error message until onErrorShown clears it.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.stickynotes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.data.repository.StickyNotesRepository
import com.ralmelor.familydaily.domain.use_cases.stickynotes.SaveStickyNoteUseCase
import com.ralmelor.familydaily.model.stickynotes.StickyNoteExternal
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.utils.randomId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StickyNoteDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val profileRepository: ProfileRepository,
    private val saveStickyNoteUseCase: SaveStickyNoteUseCase,
    private val stickyNotesRepository: StickyNotesRepository,
    private val purchasesRepository: PurchasesRepository
): ViewModel() {
    /**
     * Both notes stay uninitialized until the init coroutine finishes. Access before then throws,
     * so the edit entry points go through setOnStickyNote.
     */
    lateinit var newStickyNote: StickyNoteExternal
    lateinit var oldStickyNote: StickyNoteExternal

    /**
     * If no id was passed in, a fresh random id is used, so the lookup in init finds nothing and a
     * new note is built.
     */
    private val stickyNoteId: String = savedStateHandle.get<String>("key_sticky_note_id") ?: randomId()

    private val _uiState: MutableStateFlow<StickyNoteUiState> = MutableStateFlow(StickyNoteUiState())
    val uiState: StateFlow<StickyNoteUiState> = _uiState.asStateFlow()

    private val _unsavedChangesState = MutableStateFlow(false)
    /**
     * Exposed as a SharedFlow but backed by a StateFlow, so collectors get the latest value and
     * repeated equal values are not re-emitted.
     */
    val unsavedChangesState: SharedFlow<Boolean> = _unsavedChangesState.asSharedFlow()

    private val _showAutoPromoOnDismiss = MutableStateFlow(false)
    val showAutoPromoOnDismissUiState = _showAutoPromoOnDismiss.asStateFlow()


    init {
        observeSubscriptionNeeded()
        viewModelScope.launch {
            val profile = profileRepository.getMyProfileProfile()

            var newNote = false
            // The also block is attached only to the constructor call, so newNote turns true only
            // when findById returns null.
            oldStickyNote = stickyNotesRepository.findById(stickyNoteId) ?: StickyNoteExternal(id = stickyNoteId, createdBy = profile?.id)
                .also { newNote = true }
            // The baseline must stay a separate object, because edits mutate newStickyNote in
            // place and unsavedChanges compares the two.
            newStickyNote = oldStickyNote.copy()
            _uiState.update {
                it.copy(
                    text = newStickyNote.title,
                    shared = newStickyNote.shared,
                    isNew = newNote,
                    isCreator = newStickyNote.createdBy == profile?.id
                )
            }
        }
    }

    private fun observeSubscriptionNeeded() {
        viewModelScope.launch {
            // This reads the repository once when the ViewModel starts; it does not keep observing
            // it.
            _showAutoPromoOnDismiss.update { purchasesRepository.mustShowSubscriptionPageForAutoPromo() }
        }
    }

    /**
     * Unlike setShared, a text edit does not push the text into uiState; it only refreshes the
     * unsaved-changes flag.
     */
    fun onTextChanged(text: String) {
        setOnStickyNote {
            it.title = text
            unsavedChanges()
        }
    }

    fun setShared(shared: Boolean) {
        setOnStickyNote {
            it.shared = shared
            _uiState.update { state -> state.update(it) }
            unsavedChanges()
        }
    }

    /**
     * The flag compares by equality, so reverting an edit clears it. For example, a title going
     * from "a" to "ab" sets it to true, and going back to "a" sets it to false.
     */
    fun unsavedChanges() = _unsavedChangesState.update { oldStickyNote != newStickyNote }

    fun setOnStickyNote(set: (StickyNoteExternal) -> Unit) {
        // Calls made before the note has loaded are dropped silently.
        if (::newStickyNote.isInitialized) set(newStickyNote)
    }

    fun save() {
        if (valid()) {
            saveStickyNoteUseCase.invoke(newStickyNote)
            // The saved state carries the typed text: its render sets the field, whose watcher writes that text back
            // into the note while it is being saved.
            _uiState.update { it.update(newStickyNote).copy(saved = true) }
        }
    }

    fun onErrorShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * A blank title blocks deletion just as it blocks saving. Only the working copy gets the
     * deleted flag; the baseline is left unchanged.
     */
    fun delete() {
        if (valid()) {
            newStickyNote = newStickyNote.copy(deleted = true)
            save()
        }
    }

    /**
     * isBlank treats whitespace-only titles as empty. The error stays in uiState until
     * onErrorShown sets it back to null.
     */
    private fun valid(): Boolean {
        return if (newStickyNote.title.isBlank()) {
            _uiState.update {
                it.copy(
                    errorMessage = ErrorMessage(R.string.sticky_note_detail_error_no_note)
                )
            }
            false
        } else {
            true
        }
    }
}
