/*
 * Backs the list-details screen. It loads a list, or builds a blank one when no list id is in the
 * saved state, and loads the selectable assignees alongside it. It keeps an editable working copy
 * next to a snapshot taken at load. Each edit changes the working copy, is mirrored into the state
 * flows the UI collects, and recomputes the unsaved-changes flag by comparing copy and snapshot.
 * Item rows are rebuilt from the working copy by updateListItemsUiState and arranged by the
 * combined listItemsUiState flow. Saving or deleting a recurring list first raises a question
 * flag, and the UI answers by calling one of the follow-up methods.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.isNotNull
import com.crazylegend.common.orFalse
import com.crazylegend.common.toggle
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesUseCase
import com.ralmelor.familydaily.domain.use_cases.document.DeleteDocumentUseCase
import com.ralmelor.familydaily.domain.use_cases.document.DownloadDocumentUseCase
import com.ralmelor.familydaily.domain.use_cases.list.CheckListItemUseCase
import com.ralmelor.familydaily.domain.use_cases.list.DeleteListOccurrenceUseCase
import com.ralmelor.familydaily.domain.use_cases.list.GetListUseCase
import com.ralmelor.familydaily.domain.use_cases.list.SaveListUseCase
import com.ralmelor.familydaily.domain.use_cases.list.SplitListUseCase
import com.ralmelor.familydaily.domain.use_cases.subscription.HasValidSubscriptionUseCase
import com.ralmelor.familydaily.enums.Action
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.Document
import com.ralmelor.familydaily.model.ListExternal
import com.ralmelor.familydaily.model.ListItem
import com.ralmelor.familydaily.model.findById
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.presentation.mapppers.AttachmentUiMapper
import com.ralmelor.familydaily.presentation.mapppers.ListItemUiMapper
import com.ralmelor.familydaily.presentation.mapppers.ReminderUiMapper
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.AttachmentUi
import com.ralmelor.familydaily.ui.model.adapter.ExpandItemsUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.list.ListItemUi
import com.ralmelor.familydaily.ui.model.list.NewListItemUi
import com.ralmelor.familydaily.utils.millisToLocalDate
import com.ralmelor.familydaily.utils.randomId
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import com.thedeanda.lorem.LoremIpsum
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Collections
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ListDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getListUseCase: GetListUseCase,
    private val saveListUseCase: SaveListUseCase,
    private val splitListUseCase: SplitListUseCase,
    private val deleteListOccurrenceUseCase: DeleteListOccurrenceUseCase,
    private val checkListItemUseCase: CheckListItemUseCase,
    internal val getAssigneesUseCase: GetAssigneesUseCase,
    private val downloadDocumentUseCase: DownloadDocumentUseCase,
    internal val deleteDocumentUseCase: DeleteDocumentUseCase,
    private val hasValidSubscriptionUseCase: HasValidSubscriptionUseCase,
    internal val userPreferences: UserPreferences,
    internal val attachmentUiMapper: AttachmentUiMapper,
    private val listItemUiMapper: ListItemUiMapper,
    private val reminderUiMapper: ReminderUiMapper,
    private val purchasesRepository: PurchasesRepository
) : ViewModel() {

    /**
     * When the saved state has no list id, a random id is used and init builds a new empty list
     * with it, so added items and documents share that id from the start.
     */
    internal val listId: String = savedStateHandle.get<String>("key_list_id") ?: randomId()
    /**
     * Epoch millis of the occurrence being viewed, if any. It overrides the list's own date for
     * the shown due date and for item mapping. saveFutureOccurrencesOnly asserts it is non-null,
     * and deleteOneOccurrenceOfList only deletes when it is present.
     */
    private val forDateLong: Long? = savedStateHandle.get<Long>("key_list_date_occurrence")
    private val forDate: LocalDate? = forDateLong?.let { it.millisToLocalDate() }

    /**
     * Working copy, changed in place by the handlers; assigned only once init's load returns a
     * list, which is what isNotReady tests.
     */
    internal lateinit var newListExternal: ListExternal
    /**
     * Snapshot taken at load with its own assignee, document and item lists; save and delete read
     * it without a readiness check, so they need init to have finished.
     */
    private lateinit var oldListExternal: ListExternal

    /**
     * Header fields plus the one-shot errorMessage, infoMessage and isSaved; the messages are
     * cleared by onErrorShown and onInfoMessageShown once displayed.
     */
    internal val _listDetailsUiState = MutableStateFlow(ListDetailsUiState())
    val listDetailsUiState = _listDetailsUiState.asStateFlow()

    private val _assigneesState = MutableStateFlow<List<AssigneeUi>>(emptyList())
    val assigneesState = _assigneesState.asStateFlow()

    private val _downloadFileResult = replyMutableSharedFlow<Resource<Uri>>()
    val downloadFileResult = _downloadFileResult.asSharedFlow()

    /**
     * Item row that currently has focus, or null; the UI can offer it for deletion.
     */
    private val _deleteListItemState = MutableStateFlow<ListItemUi?>(null)
    val deleteListItemState = _deleteListItemState.asSharedFlow()

    /**
     * True while an item row or the new-item row is focused, or while an item row is still held in
     * _deleteListItemState.
     */
    private val _listItemFocusedState = MutableStateFlow(false)
    val listItemFocusedState = _listItemFocusedState.asStateFlow()

    private val _unsavedChangesState = MutableStateFlow(false)
    val unsavedChangesState = _unsavedChangesState.asSharedFlow()

    private val _showAutoPromoOnDismiss = MutableStateFlow(false)
    val showAutoPromoOnDismissUiState = _showAutoPromoOnDismiss.asStateFlow()

    /**
     * Raised by save for a recurring list with changes; cleared by cancelQuestions.
     */
    private val _showUpdateAllOccurrenceOrSplitList = MutableStateFlow(false)
    val showUpdateAllOccurrenceOrSplitListState = _showUpdateAllOccurrenceOrSplitList.asStateFlow()

    /**
     * Raised by delete for a list not loaded as NEVER; cleared by cancelQuestions.
     */
    private val _showDeleteListOrOnlyOccurrence = MutableStateFlow(false)
    val showDeleteListOrOnlyOccurrenceState = _showDeleteListOrOnlyOccurrence.asStateFlow()

    /**
     * Mapped rows of items not marked for deletion; their expanded flags are carried over across
     * remaps by updateListItemsUiState.
     */
    private val _listItemsUiState = MutableStateFlow(listOf<ListItemUi>())
    private val _newListItemUiState = MutableStateFlow(NewListItemUi())
    /**
     * Header row for completed items; its expanded flag decides whether checked items are listed
     * below it.
     */
    private val _completedItemsUiState = MutableStateFlow(ExpandItemsUi(listId))
    /**
     * Pending drag move as display indices (from, to), set by onListItemMove and cleared by
     * onListItemMoved.
     */
    private val _moveListItemState = MutableStateFlow<Pair<Int, Int>?>(null)
    private val _changeListItemTypeState = MutableStateFlow<ListType?>(null)
    private var scrollToTop = true
    /**
     * Rebuilds the adapter rows when any of the four inputs changes. Example: check list A
     * (unchecked), B (checked), C (unchecked) with the header collapsed gives A, C, the new-item
     * row numbered 3, then a header of size 1; expanding the header appends B. A non-check list of
     * three items gives the three items and a new-item row numbered 4.
     */
    val listItemsUiState = combine(
        _listItemsUiState,
        _newListItemUiState,
        _completedItemsUiState,
        _moveListItemState
    ) { list, newListItemUi, completedItemsUi, moveListItemState ->
        if (isNotReady())
            // Before load, newListExternal cannot be read, so only the new-item row is shown.
            return@combine ListItemsUiState(listOf(_newListItemUiState.value.copy()))
        if (moveListItemState != null) {
            // While a move is pending, the rows list held by _listItemsUiState is swapped in place
            // and returned with the move pair instead of being rebuilt.
            Collections.swap(list, moveListItemState.first, moveListItemState.second)
            return@combine ListItemsUiState(list, moveListItemState)
        }
        val items = mutableListOf<Item>()
        val listType = newListExternal.listType
        if (listType.isCheck()) {
            val uncheckedItems = list.filter { !it.completed }
            val checkedItems = list.filter { it.completed }
            items.addAll(uncheckedItems)
            if (!listType.isCheck())
                items.addAll(checkedItems)
            // The pre-increment makes the new-item row's number one past the last unchecked item.
            var position = if (listType.isCheck()) uncheckedItems.size else list.size
            items.add(newListItemUi.copy(listType = listType, number = ++position))
            // The completed header appears only when at least one item is checked.
            if (listType.isCheck() && checkedItems.isNotEmpty())
                items.add(completedItemsUi.copy(size = checkedItems.size))
            if (listType.isCheck() && completedItemsUi.expanded)
                items.addAll(checkedItems)
        } else {
            items.addAll(list)
            val position = list.size
            items.add(newListItemUi.copy(listType = listType, number = position + 1))
        }
        ListItemsUiState(items)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        ListItemsUiState(listOf(_newListItemUiState.value.copy()))
    )

    init {
        observeSubscriptionNeeded()
        viewModelScope.launch {
            // The assignees are awaited before the list because the header maps the list's
            // assignee ids through _assigneesState.
            val assignees = async {
                getAssigneesUseCase.invoke()
            }
            val list = async {
                // The raw key is read again here because the listId field always has a value; a
                // missing key means a new list.
                val listId = savedStateHandle.get<String>("key_list_id")
                if (listId == null)
                    // A new list defaults to an empty title and the check type, with the
                    // occurrence date as its date when one was passed.
                    ListExternal(
                        id = this@ListDetailsViewModel.listId,
                        title = "",
                        listType = ListType.CHECK,
                        date = forDateLong,
                        items = mutableListOf()
                    )
                else getListUseCase.invoke(listId)
            }
            _assigneesState.update { assignees.await() }
            // A missing list ends this coroutine here, so newListExternal stays
            // uninitialised and every guarded handler returns early.
            newListExternal = list.await() ?: return@launch
            // The snapshot gets its own copies, so in-place edits to the working copy's lists and
            // items do not change it and updateUnsavedChanges can tell them apart.
            val listAssignees = newListExternal.assignees?.toMutableList()
            val documents = newListExternal.documents.map { it.copy() }.toMutableList()
            val items = newListExternal.items.map { it.copy() }.toMutableList()
            oldListExternal = newListExternal.copy(
                assignees = listAssignees,
                documents = documents,
                items = items
            )
            // The due date prefers the occurrence date. Assignee ids with no matching AssigneeUi
            // are dropped. canEditPrivateList holds only when the active profile created the list.
            _listDetailsUiState.update {
                it.copy(
                    title = newListExternal.title,
                    note = newListExternal.notes,
                    due = forDateLong ?: newListExternal.date,
                    assignees = newListExternal.assignees?.mapNotNull { assignee ->
                        _assigneesState.value.find { it.id == assignee }
                    },
                    reminders = prepareRemindersUi(newListExternal.remindersList),
                    recurringMode = newListExternal.recurringMode,
                    endRepeat = newListExternal.until,
                    attachments = attachmentUiMapper.transform(newListExternal.documents)
                        .filterNotNull(),
                    listType = newListExternal.listType,
                    isPrivateList = newListExternal.privateList.orFalse(),
                    canEditPrivateList = newListExternal.createdBy == userPreferences.activeProfileId
                )
            }
            updateListItemsUiState()
            scrollToTop = false
            // This runs after canEditPrivateList was computed, so for a list without a creator the
            // flag above was compared against null.
            if (newListExternal.createdBy == null)
                newListExternal.createdBy = userPreferences.activeProfileId
        }
    }

    /**
     * Asks the repository once whether the auto-promo page must be shown and exposes the answer
     * through showAutoPromoOnDismissUiState.
     */
    private fun observeSubscriptionNeeded() {
        viewModelScope.launch {
            _showAutoPromoOnDismiss.update {
                purchasesRepository
                    .mustShowSubscriptionPageForAutoPromo()
            }
        }
    }

    private fun prepareRemindersUi(remindersList: List<Reminder>): List<ReminderUi> =
        reminderUiMapper.transform(remindersList)

    private fun isNotReady() = !this::newListExternal.isInitialized

    /**
     * A list whose mode at load carries a value and that has unsaved changes makes the UI choose
     * between all occurrences and future ones; otherwise it saves straight away.
     */
    fun save() {
        viewModelScope.launch {
            if (oldListExternal.recurringMode?.value != null && _unsavedChangesState.value)
                _showUpdateAllOccurrenceOrSplitList.update { true }
            else
                doSave()
        }
    }

    fun saveAllOccurrences() {
        doSave()
    }

    /**
     * Text still pending in the new-item row is added first. The split point is the occurrence day
     * at the time of day of the list's date; for example, a date at 08:30:15 splits at 08:30:15 on
     * the occurrence day. Both the list date and forDate must be non-null.
     */
    fun saveFutureOccurrencesOnly() {
        checkNewItemToAdd()
        val calendar = newListExternal.date!!.toCalendar()
        splitListUseCase.invoke(
            newListExternal,
            forDate!!.atTime(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
            )
        )
        _listDetailsUiState.update { it.copy(isSaved = true) }
    }

    fun cancelQuestions() {
        _showDeleteListOrOnlyOccurrence.update { false }
        _showUpdateAllOccurrenceOrSplitList.update { false }
    }

    /**
     * Checks run in order and each failure sets an error and returns before saving. A blank title
     * is allowed only for archived lists, so doDelete can archive an untitled list. A repeating
     * mode other than NEVER needs a date. Then pending new-item text is committed, the list saved
     * and isSaved raised.
     */
    private fun doSave() {
        if (newListExternal.archived != true) {
            if (newListExternal.title.isBlank())
                _listDetailsUiState.update { it.copy(errorMessage = ErrorMessage(R.string.list_details_title_error)) }
                    .also { return }
        }
        if (newListExternal.recurringMode != null
            && newListExternal.recurringMode != RecurringMode.NEVER
            && newListExternal.date == null
        ) {
            _listDetailsUiState.update {
                it.copy(
                    errorMessage = ErrorMessage(R.string.list_details_due_error_when_repeated)
                )
            }
                .also { return }
        }
        checkNewItemToAdd()
        saveListUseCase.invoke(newListExternal)
        _listDetailsUiState.update { it.copy(isSaved = true) }
    }

    /**
     * Text typed into the new-item row but not yet committed becomes a real item, so it is kept
     * when saving.
     */
    private fun checkNewItemToAdd() {
        val newListItemTitle = _newListItemUiState.value.title
        if (newListItemTitle.isNotBlank()) addNewListItem(newListItemTitle)
    }

    /**
     * Like the other header handlers: ignored before load, then the working copy and the UI state
     * are updated and the unsaved flag is recomputed.
     */
    fun onTitleChanged(title: String) {
        if (isNotReady()) return
        newListExternal.title = title
        _listDetailsUiState.update { it.copy(title = title) }
        updateUnsavedChanges()
    }

    fun onNoteChanged(note: String?) {
        if (isNotReady()) return
        newListExternal.notes = note
        _listDetailsUiState.update { it.copy(note = note) }
        updateUnsavedChanges()
    }

    fun onDueChanged(millis: Long?) {
        if (isNotReady()) return
        newListExternal.date = millis
        _listDetailsUiState.update { it.copy(due = millis) }
        updateUnsavedChanges()
    }

    /**
     * Toggles the id in the working copy's assignees; if that list is null nothing is toggled and
     * the header assignees become null.
     */
    fun onAssigneeSelected(assigneeUi: AssigneeUi) {
        if (isNotReady()) return
        val existentAssignee = newListExternal.assignees?.find { it == assigneeUi.id }
        if (existentAssignee != null) newListExternal.assignees?.remove(assigneeUi.id)
        else newListExternal.assignees?.add(assigneeUi.id)

        val assignees = newListExternal.assignees?.mapNotNull { assignee ->
            _assigneesState.value.find { it.id == assignee }
        }

        _listDetailsUiState.update { it.copy(assignees = assignees) }
        updateUnsavedChanges()
    }

    /**
     * An index past the end appends a non-null reminder; an index in range replaces it, or removes
     * it when reminder is null. With [A, B]: index 2 and C gives [A, B, C], index 0 and C gives
     * [C, B], and index 1 and null gives [A]. A reminder already in the list only shows an info
     * message.
     */
    fun setReminder(
        index: Int,
        reminder: Reminder?
    ) {
        if (isNotReady()) return
        val reminders = newListExternal.remindersList
        if (reminders.contains(reminder)) {
            _listDetailsUiState.update {
                it.copy(infoMessage = InfoMessage(R.string.list_details_reminder_already_used_info))
            }.also { return }
        }
        when {
            reminders.lastIndex < index -> if (reminder != null) reminders.add(reminder)
            index < reminders.size -> if (reminder != null) reminders.set(
                index,
                reminder
            ) else reminders.removeAt(index)
        }
        newListExternal.reminders = reminders
        updateRemindersState()
        updateUnsavedChanges()
    }

    /**
     * Null means NEVER. Picking a mode with a value on a list with no date sets the date to now,
     * so doSave's date check passes. Rows are remapped because their recurring flag depends on the
     * mode.
     */
    fun setRepeat(recurringMode: RecurringMode?) {
        if (isNotReady()) return
        newListExternal.recurringMode = recurringMode ?: RecurringMode.NEVER
        newListExternal.date = if (newListExternal.date == null && recurringMode?.value != null)
            ZonedDateTime.now(ZoneId.systemDefault()).toInstant().toEpochMilli()
        else newListExternal.date
        _listDetailsUiState.update {
            it.copy(
                recurringMode = newListExternal.recurringMode,
                due = newListExternal.date
            )
        }
        updateListItemsUiState()
        updateUnsavedChanges()
    }

    /**
     * The stored end is moved to 23:59:59.000 of the chosen day so that the day itself is
     * included, while the UI keeps the millis it was given.
     */
    fun onEndRepeatChanged(millis: Long?) {
        if (isNotReady()) return
        val calendar = millis?.toCalendar()?.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 0)
        }
        newListExternal.until = calendar?.timeInMillis
        _listDetailsUiState.update { it.copy(endRepeat = millis) }
        updateUnsavedChanges()
    }

    private fun updateRemindersState() {
        val remindersUi = prepareRemindersUi(newListExternal.remindersList)
        _listDetailsUiState.update { it.copy(reminders = remindersUi) }
    }

    /**
     * The document is tagged with this list's id, and the attachments are derived again from every
     * document, without those the mapper turns into null.
     */
    fun onAttachmentAdded(document: Document) {
        if (isNotReady()) return
        document.listId = listId
        newListExternal.documents.add(document)
        val attachments =
            attachmentUiMapper.transform(newListExternal.documents).filterNotNull()
        _listDetailsUiState.update { it.copy(attachments = attachments) }
        updateUnsavedChanges()
    }

    /**
     * The document is looked up before the coroutine starts. This method does not remove it from
     * newListExternal.documents itself; the attachments are derived again after the use case
     * returns. The unsaved flag is recomputed at once, without waiting for the deletion.
     */
    fun removeAttachment(attachmentUi: AttachmentUi) {
        if (isNotReady()) return
        val document = newListExternal.documents.findLast { it.id == attachmentUi.id }
        viewModelScope.launch {
            document ?: return@launch
            deleteDocumentUseCase.invoke(document)
            _listDetailsUiState.update {
                it.copy(
                    attachments = attachmentUiMapper.transform(newListExternal.documents)
                        .filterNotNull()
                )
            }
        }
        updateUnsavedChanges()
    }

    /**
     * The old type is read from the UI state before it is overwritten. When leaving a check type,
     * sortBy is stable and false sorts first, so unchecked items keep their order ahead of checked
     * ones, as the check layout showed them.
     */
    fun onListTypeChanged(listType: ListType) {
        if (isNotReady()) return
        val oldListType = _listDetailsUiState.value.listType
        newListExternal.listType = listType
        _listDetailsUiState.update { it.copy(listType = listType) }

        if (oldListType.isCheck()) {
            val items = newListExternal.items
            if (items.size > 1)
                items.sortBy { it.completed }
        }
        _listItemsUiState.update {
            listItemUiMapper.map(
                list = newListExternal.items.filter { listItem -> listItem.action != Action.DELETE.value },
                listType = newListExternal.listType,
                assignees = _assigneesState.value,
                date = forDate ?: newListExternal.date?.let { millis ->
                    millis.millisToLocalDate()
                } ?: LocalDate.now(),
                listIsRecurring = newListExternal.recurringMode?.value != RecurringMode.NEVER.value
            ).also { mapped ->
                if (oldListType.isCheck()) mapped.sortedBy { it.completed }
            }.map { it.copy(listType = listType) }
        }
        _newListItemUiState.update { it.copy(listType = listType) }
        updateUnsavedChanges()
    }

    /**
     * A focused row becomes the delete candidate and losing focus clears it, so the focused flag
     * ends up equal to focused.
     */
    fun onListItemFocusChanged(listItemUi: ListItemUi, focused: Boolean) {
        _deleteListItemState.update { if (focused) listItemUi else null }
        _listItemFocusedState.update { focused || _deleteListItemState.value.isNotNull() }
    }

    /**
     * The item is marked with the DELETE action instead of being removed; it stays in the model
     * but is left out of the rows and of modelIndexOf.
     */
    fun deleteListItem(listItemUi: ListItemUi) {
        newListExternal.items.findById(listItemUi.id)?.action = Action.DELETE.value
        updateListItemsUiState()
        updateUnsavedChanges()
    }

    fun onListPrivacyChanged(isPrivateList: Boolean) {
        newListExternal.privateList = isPrivateList
        _listDetailsUiState.update {
            it.copy(isPrivateList = isPrivateList)
        }
        updateUnsavedChanges()
    }

    fun changeNewListItemEnterMode(isEnterMode: Boolean) {
        _newListItemUiState.update { it.copy(enterMode = isEnterMode) }
        _listItemFocusedState.update { false }
    }

    /**
     * In check lists the item goes right after the last unchecked item, above the completed ones.
     * Items [A unchecked, B checked] become [A, new, B]; with no unchecked items it is inserted at
     * 0.
     */
    fun addNewListItem(title: String) {
        if (isNotReady()) return
        if (title.isBlank()) return
        val item = ListItem(
            listId = newListExternal.id,
            title = title,
            action = Action.EDIT.value
        )
        if (_listDetailsUiState.value.listType.isCheck()) {
            val index = newListExternal.items.indexOfLast { !it.completed }
            val position = if (index < 0) 0 else index + 1
            newListExternal.items.add(position, item)
        } else newListExternal.items.add(item)
        updateListItemsUiState()
        updateUnsavedChanges()
    }

    /**
     * The check state is stored right away through the use case for the occurrence date or today,
     * apart from save, and the unsaved flag is not touched. The item then moves to the front of
     * the completed block: unchecking C in [A, B done, C done] gives [A, C, B].
     */
    fun onListItemCompleteChanged(listItemUi: ListItemUi, checked: Boolean) {
        val actualDate = forDate ?: LocalDate.now()
        checkListItemUseCase.invoke(listId, listItemUi.id, checked, actualDate)
        // mark it as completed or not completed and move it in front of the first completed item
        val from =
            newListExternal.items.indexOfFirst { it.id == listItemUi.id }.takeUnless { it < 0 }
                ?: return
        val item = newListExternal.items.removeAt(from)
        item.completed = checked
        val to = newListExternal.items.indexOfFirst { it.completed }
            .takeUnless { it < 0 } ?: newListExternal.items.size
        newListExternal.items.add(to, item)
        updateListItemsUiState()
    }

    /**
     * An item is marked EDIT only when its title really changes.
     */
    fun onListItemTitleChanged(id: String, title: String) {
        val item = newListExternal.items.findById(id)
        if (title != item?.title) {
            item?.title = title
            item?.action = Action.EDIT.value
            updateUnsavedChanges()
        }
    }

    /**
     * The unsaved flag also depends on pending text in the new-item row.
     */
    fun onNewListItemTitleChanged(title: String) {
        _newListItemUiState.update { it.copy(title = title) }
        updateUnsavedChanges()
    }

    /**
     * Rows are copied so a new list instance is emitted and the previous rows are not changed.
     */
    fun onListItemExpandClick(listItemUi: ListItemUi, expanded: Boolean) {
        _listItemsUiState.update { stateList ->
            stateList.map { it.copy() }.also {
                it.find { item ->
                    item.id == listItemUi.id
                }?.expanded = expanded
            }
        }
    }

    fun onListItemDueChanged(id: String, due: Long?) {
        newListExternal.items.findById(id)?.date = due
        newListExternal.items.findById(id)?.action = Action.EDIT.value
        updateListItemsUiState()
        updateUnsavedChanges()
    }

    fun onListItemAssigneeExpandClick(listItemUi: ListItemUi, expanded: Boolean) {
        _listItemsUiState.update { stateList ->
            stateList.map { it.copy() }.also {
                it.find { item ->
                    item.id == listItemUi.id
                }?.assigneeExpanded = expanded
            }
        }
    }

    /**
     * A null assigneeUi also clears the assignee. An unknown id changes nothing, but the rows are
     * still remapped.
     */
    fun onListItemAssigneeSelected(id: String?, assigneeUi: AssigneeUi?) {
        val listItem = newListExternal.items.find { it.id == id }
        // selecting the current assignee again clears it
        if (listItem != null)
            listItem.assignee = if (listItem.assignee != assigneeUi?.id && assigneeUi != null)
                assigneeUi.id
            else null
        listItem?.action = Action.EDIT.value
        updateListItemsUiState()
        updateUnsavedChanges()
    }

    /**
     * Uses setReminder's index rules on a copy of the item's reminders, which is written back with
     * the item marked EDIT; an unknown id returns at once.
     */
    fun onListItemReminderChanged(
        id: String,
        index: Int,
        reminder: Reminder? = null
    ) {
        val item = newListExternal.items.find { it.id == id } ?: return
        val reminders = item.getRemindersList().toMutableList()
        if (reminders.contains(reminder)) {
            _listDetailsUiState.update {
                it.copy(infoMessage = InfoMessage(R.string.list_details_reminder_already_used_info))
            }.also { return }
        }
        when {
            reminders.lastIndex < index -> if (reminder != null) reminders.add(reminder)
            index < reminders.size -> if (reminder != null) reminders.set(
                index,
                reminder
            ) else reminders.removeAt(index)
        }
        item.reminders = reminders
        item.action = Action.EDIT.value
        updateListItemsUiState()
        updateUnsavedChanges()
    }

    /**
     * from and to are display indices among items not marked for deletion. They are turned into
     * model indices because deleted items stay in the list: with [A, X deleted, B], display 1 is
     * model 2. The pair is then passed to the combined flow.
     */
    fun onListItemMove(from: Int, to: Int) {
        Collections.swap(newListExternal.items, modelIndexOf(from), modelIndexOf(to))
        _moveListItemState.tryEmit(from to to)
        updateUnsavedChanges()
    }

    /**
     * The match is by identity, so an item equal in value to another cannot be taken for it.
     * displayIndex must be within the visible items.
     */
    private fun modelIndexOf(displayIndex: Int): Int {
        val visible = newListExternal.items.filter { it.action != Action.DELETE.value }
        val target = visible[displayIndex]
        return newListExternal.items.indexOfFirst { it === target }
    }

    /**
     * The UI calls this once it has shown the move, so the combined flow goes back to rebuilding
     * the rows.
     */
    fun onListItemMoved() {
        _moveListItemState.update { null }
    }

    fun onListItemTypeChanged() {
        _changeListItemTypeState.update { null }
    }

    fun onEnterModeChanged() {
        _newListItemUiState.update { it.copy(enterMode = it.enterMode.toggle()) }
    }

    fun onExpandCompletedItems(expanded: Boolean) {
        _completedItemsUiState.update { it.copy(expanded = expanded) }
    }

    /**
     * Items are mapped against the occurrence date, else the list's date, else today. Each new row
     * takes the expanded and assigneeExpanded flags of the previous row with the same id, or false
     * for new ids.
     */
    private fun updateListItemsUiState() {
        if (isNotReady()) return
        _listItemsUiState.update {
            listItemUiMapper.map(
                list = newListExternal.items.filter { listItem -> listItem.action != Action.DELETE.value },
                listType = newListExternal.listType,
                assignees = _assigneesState.value,
                date = forDate ?: newListExternal.date?.let { millis ->
                    millis.millisToLocalDate()
                } ?: LocalDate.now(),
                listIsRecurring = newListExternal.recurringMode?.value != RecurringMode.NEVER.value
            ).also { newState ->
                newState.forEach { listItemUi ->
                    val existingState = it.find { state -> state.id == listItemUi.id }
                    listItemUi.expanded = existingState?.expanded.orFalse()
                    listItemUi.assigneeExpanded = existingState?.assigneeExpanded.orFalse()
                }
            }
        }
    }

    /**
     * Loading is emitted even when no document matches, in which case nothing follows. The
     * returned uri, or null on failure, is stored on the document, and the attachments are derived
     * again so they show it.
     */
    fun downloadFile(attachmentUi: AttachmentUi) {
        viewModelScope.launch {
            _downloadFileResult.tryEmit(Resource.Loading)
            val document = newListExternal.documents.find { it.id == attachmentUi.id }
                ?: return@launch
            val result = downloadDocumentUseCase.invoke(document)
            document.uri = result.getOrNull()
            _downloadFileResult.tryEmit(result.asResource())
            _listDetailsUiState.update {
                it.copy(
                    attachments = attachmentUiMapper.transform(newListExternal.documents)
                        .filterNotNull()
                )
            }
        }
    }

    /**
     * Decided from the snapshot: only a list loaded as NEVER is deleted directly; any other mode,
     * null included, raises the question.
     */
    fun delete() {
        viewModelScope.launch {
            if (oldListExternal.recurringMode == RecurringMode.NEVER)
                doDelete()
            else
                _showDeleteListOrOnlyOccurrence.update { true }
        }
    }

    fun deleteAllOccurrencesOfList() {
        doDelete()
    }

    /**
     * Deletes only when an occurrence date was passed; isSaved is raised regardless.
     */
    fun deleteOneOccurrenceOfList() {
        forDateLong?.let {
            deleteListOccurrenceUseCase.invoke(newListExternal, it)
        }
        _listDetailsUiState.update { it.copy(isSaved = true) }
    }

    /**
     * Deleting is archiving plus a normal save; the archived flag skips the title check but not
     * the repeat-date check.
     */
    private fun doDelete() {
        newListExternal.archived = true
        doSave()
    }

    /**
     * Goes through save, so its recurring-list question applies here too.
     */
    fun recoverList() {
        viewModelScope.launch {
            newListExternal.archived = false
            save()
        }
    }

    fun onNewListItemFocusedChanged(focused: Boolean) {
        _listItemFocusedState.update { focused || _deleteListItemState.value.isNotNull() }
    }

    /**
     * True when the working copy differs from the snapshot after completion data is erased, or
     * when the new-item row holds text. Checking an item alone leaves it false, and typing into
     * the new-item row makes it true.
     */
    private fun updateUnsavedChanges() = _unsavedChangesState.update {
        if (newListExternal.checkErased() == oldListExternal.checkErased()
            && _newListItemUiState.value.title.isBlank()
        ) return@update false
        true
    }

    // completion state and the item set are left out when comparing for unsaved changes
    private fun ListExternal.checkErased() = copy(items = items
        .map { it.copy(completed = false, checkDates = linkedSetOf()) }.toMutableList())

    fun onErrorShown() {
        _listDetailsUiState.update { it.copy(errorMessage = null) }
    }

    fun onInfoMessageShown() {
        _listDetailsUiState.update { it.copy(infoMessage = null) }
    }

    /**
     * Replaces the items with 50 random ones; a draw of 0.2 or below, about one in five, gives an
     * item a random reminder.
     */
    private fun generateListItems() {
        newListExternal.items = MutableList(50) {
            Random.nextDouble(0.0, 1.0)
            val withReminder = Random.nextDouble(0.0, 1.0)
            ListItem(
                listId = newListExternal.id,
                title = LoremIpsum.getInstance().getWords(1, 10),
                reminder = if (withReminder <= 0.2) Reminder.values().random(Random) else null
            )
        }
        updateListItemsUiState()
    }

}
