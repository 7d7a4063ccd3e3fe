/*
 * Backs the shopping list details screen: it loads one list into a mutable working copy, applies
 * the user's edits to that copy, and exposes the screen's state as flows. The init coroutine loads
 * units, assignees and the list, then keeps a separate snapshot, and most edits compare the
 * working copy with it to publish whether there are unsaved changes. Item edits go through
 * updateListItemsUiState, which filters and maps the items, and a combined flow turns them, the
 * sort type, the expanded flag and the catalog into the rows shown. Several flows carry one-time
 * signals that the screen clears through matching Shown or close calls. Saving, duplicating,
 * archiving and restoring all end in saveShoppingUseCase and set isSaved.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.asResource
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesUseCase
import com.ralmelor.familydaily.domain.use_cases.document.DownloadDocumentUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.GetShoppingUnitsUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.GetShoppingUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.SaveShoppingUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.catalog.GetShoppingCatalogStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.subscription.HasValidSubscriptionUseCase
import com.ralmelor.familydaily.enums.Action
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.model.Shopping
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.model.ShoppingGenerator
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.findById
import com.ralmelor.familydaily.model.indexById
import com.ralmelor.familydaily.model.isAllItemsCompleted
import com.ralmelor.familydaily.model.shopping.ShoppingUnit
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.presentation.main.ui.shopping.ShoppingSortType
import com.ralmelor.familydaily.presentation.mapppers.ReminderUiMapper
import com.ralmelor.familydaily.presentation.mapppers.ShoppingListItemUiMapper
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.adapter.ExpandItemsUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemCategoryUi
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi
import com.ralmelor.familydaily.utils.randomId
import com.ralmelor.familydaily.utils.replyMutableSharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects the collaborators; savedStateHandle supplies the navigation arguments and is read
 * only while the fields are initialised.
 */
@HiltViewModel
class ShoppingDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val getShoppingUseCase: GetShoppingUseCase,
    private val saveShoppingUseCase: SaveShoppingUseCase,
    internal val getAssigneesUseCase: GetAssigneesUseCase,
    private val getShoppingUnitsUseCase: GetShoppingUnitsUseCase,
    private val downloadDocumentUseCase: DownloadDocumentUseCase,
    private val hasValidSubscriptionUseCase: HasValidSubscriptionUseCase,
    private val getShoppingCatalogStreamUseCase: GetShoppingCatalogStreamUseCase,
    private val userPreferences: UserPreferences,
    private val shoppingListItemUiMapper: ShoppingListItemUiMapper,
    internal val shoppingGenerator: ShoppingGenerator,
    private val reminderUiMapper: ReminderUiMapper,
    private val purchasesRepository: PurchasesRepository,
) : ViewModel() {

    /**
     * A missing list id argument becomes a random id instead of failing, and the same id keys the
     * completed-items header below.
     */
    internal val shoppingListId = savedStateHandle.get<String>("key_shopping_list_id") ?: randomId()
    /**
     * Optional items handed in by the caller; init appends them only after the snapshot is taken,
     * so they show up as unsaved changes.
     */
    private val shoppingListItemsToAdd: List<ShoppingListItem>? =
            savedStateHandle.get<List<ShoppingListItem>>("key_shopping_list_items")

    private val _shoppingListDetailsUiState = MutableStateFlow(ShoppingListDetailsUiState())
    val shoppingListDetailsUiState = _shoppingListDetailsUiState.asStateFlow()

    private val _assigneesState = MutableStateFlow<List<AssigneeUi>>(emptyList())
    val assigneesState = _assigneesState.asStateFlow()

    private val _confettiState = MutableStateFlow(false)
    /**
     * These flows are exposed as SharedFlow but backed by StateFlow, so a new collector gets the
     * latest value again until the matching reset call (confettiShown, closeAskView and so on)
     * puts it back.
     */
    val confettiState = _confettiState.asSharedFlow()

    private val _askState = MutableStateFlow<ShoppingListDetailsAskState>(ShoppingListDetailsAskState.None)
    val askState = _askState.asSharedFlow()

    private val _unsavedChangesState = MutableStateFlow(false)
    val unsavedChangesState = _unsavedChangesState.asSharedFlow()

    private val _addShoppingItemsState = MutableStateFlow<List<ShoppingListItem>?>(null)
    /**
     * Holds the items to pass on to the add screen; addShoppingItemsShown sets it back to null
     * once the screen has used them.
     */
    val addShoppingItemsState = _addShoppingItemsState.asSharedFlow()

    /**
     * Filled from the catalog stream; it orders the category groups and decides which items are
     * shown at all.
     */
    internal val _shoppingCatalogCategoriesState = MutableStateFlow<List<ShoppingCatalogCategory>>(emptyList())

    private val _shoppingListItemsUiState = MutableStateFlow<List<ShoppingListItemUi>>(emptyList())
    /**
     * The collapsible header row for completed items; it stores the expanded flag, and its size is
     * filled in when the rows are built.
     */
    private val _completedItemsUiState = MutableStateFlow(ExpandItemsUi(shoppingListId))

    private val _shoppingSortType = MutableStateFlow(ShoppingSortType.CATEGORY)

    /**
     * Rebuilds the visible rows whenever the items, the expanded flag, the sort type or the
     * catalog change, so any of these alone refreshes the screen.
     */
    val shoppingListItemsUiState: StateFlow<List<Item>> = combine(
            _shoppingListItemsUiState,
            _completedItemsUiState,
            _shoppingSortType,
            _shoppingCatalogCategoriesState
    ) { allItems, completedItems, sortType, catalogCategories ->
        if (isNotReady()) return@combine emptyList()

        val itemsToShow = mutableListOf<Item>()
        // Every item is split into open and completed items by the completed flag.
        val uncompletedUiItems = allItems.filter { !it.completed }
        val completedUiItems = allItems.filter { it.completed }

        if (sortType.isCategory) {

            // Groups open items by category id. With catalog [fruit, dairy] and open items
            // milk(dairy), pear(fruit), apple(fruit), the rows become fruit header, apple, pear,
            // dairy header, milk.
            val map = mutableMapOf<String, MutableList<ShoppingListItemUi>>()
            uncompletedUiItems.forEach { itemUi ->
                map.getOrPut(itemUi.category) { mutableListOf() }.add(itemUi)
            }

            // categories follow the order of the catalog
            val sortedMap = map.toSortedMap(compareBy { catId -> catalogCategories.indexOfFirst { it.id == catId } })
            // An id absent from the catalog sorts at index -1, but find then returns null for it,
            // so its header and items are left out.
            sortedMap.forEach { (catId, items) ->
                catalogCategories.find { it.id == catId }?.let { category ->
                    itemsToShow.add(ShoppingListItemCategoryUi(id = category.id, name = category.name))
                    itemsToShow.addAll(items.sortedBy { it.name })
                }
            }

            // The completed header appears only when something is completed, and its size is the
            // count; three checked items give size 3.
            if (completedUiItems.isNotEmpty()) {
                itemsToShow.add(completedItems.copy(size = completedUiItems.size))
            }
            // Completed rows follow the header only while it is expanded, grouped and ordered
            // exactly like the open rows.
            if (completedItems.expanded) {
                val completedMap = mutableMapOf<String, MutableList<ShoppingListItemUi>>()
                completedUiItems.forEach { itemUi ->
                    completedMap.getOrPut(itemUi.category) { mutableListOf() }.add(itemUi)
                }
                val sortedCompletedMap = completedMap.toSortedMap(compareBy { catId -> catalogCategories.indexOfFirst { it.id == catId } })
                sortedCompletedMap.forEach { (catId, items) ->
                    catalogCategories.find { it.id == catId }?.let { category ->
                        itemsToShow.add(ShoppingListItemCategoryUi(id = category.id, name = category.name))
                        itemsToShow.addAll(items.sortedBy { it.name })
                    }
                }
            }

            return@combine itemsToShow
        } else {
            val tempUncompletedItems = uncompletedUiItems.toMutableList()
            if (tempUncompletedItems.size > 1) tempUncompletedItems.sortBy { it.name }
            val tempCompletedItems = completedUiItems.toMutableList()
            if (tempCompletedItems.size > 1) tempCompletedItems.sortBy { it.name }
            // Name mode has no category headers: open items by name, then the completed header
            // and, if expanded, the completed items by name.
            itemsToShow.addAll(uncompletedUiItems.sortedBy { it.name })
            if (completedUiItems.isNotEmpty()) {
                itemsToShow.add(completedItems.copy(size = completedUiItems.size))
            }
            if (completedItems.expanded) {
                itemsToShow.addAll(completedUiItems.sortedBy { it.name })
            }
            return@combine itemsToShow
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    private val _shoppingListDetailsMenuUiState = MutableStateFlow<ShoppingListDetailsMenuUiState?>(null)
    val shoppingListDetailsMenuUiState = _shoppingListDetailsMenuUiState.asStateFlow()

    private val _shoppingItemDetailsState = MutableStateFlow<ShoppingListItem?>(null)
    val shoppingItemDetailsState = _shoppingItemDetailsState.asStateFlow()

    // single event
    private val _downloadFileResult = replyMutableSharedFlow<Resource<Uri>>()
    val downloadFileResult = _downloadFileResult.asSharedFlow()

    private val _showAutoPromoOnDismiss = MutableStateFlow(false)
    val showAutoPromoOnDismissUiState = _showAutoPromoOnDismiss.asStateFlow()

    //utilis
    private lateinit var newShopping: Shopping
    private lateinit var oldShopping: Shopping
    /**
     * Pending completion toggles per item id; an entry exists only while its runnable waits to
     * run.
     */
    private val listItemsCompletedRunnable = hashMapOf<String, Runnable?>()
    /**
     * Created on first use and bound to the main looper, so the delayed toggles run on the main
     * thread.
     */
    private val listItemsCompletedHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var scrollToTop = true

    /**
     * Assigned in init before newShopping, so any code that passes isNotReady can use it.
     */
    private lateinit var units: List<ShoppingUnit>

    init {

        observeSubscriptionNeeded()
        observeShoppingCatalogCategories()

        // Units load first; assignees and the list then load side by side and are awaited before
        // any state is published.
        viewModelScope.launch {

            val units = getShoppingUnitsUseCase()
            this@ShoppingDetailsViewModel.units = units

            val assigneesUi = async { getAssigneesUseCase() }
            val shopping = async { loadShopping() }

            _assigneesState.update { assigneesUi.await() }
            newShopping = shopping.await()

            // Copies the assignee list and every item, so later in-place edits of newShopping's
            // lists and items don't reach the snapshot that updateUnsavedChanges compares against.
            oldShopping = newShopping.copy(
                    assignees = newShopping.assignees?.toMutableList(),
                    items = newShopping.items.map { it.copy() }.toMutableList()
            )

            // Added after the snapshot on purpose, so the unsaved flag turns true at once.
            shoppingListItemsToAdd?.let {
                newShopping.items.addAll(it)
                updateUnsavedChanges()
            }

            // Seeds the form fields from the loaded list; assignee ids with no matching loaded
            // assignee are dropped.
            _shoppingListDetailsUiState.update {
                it.copy(
                        title = newShopping.title,
                        note = newShopping.notes,
                        date = newShopping.date,
                        assignees = newShopping.assignees?.mapNotNull { id -> _assigneesState.value.find { it.id == id } },
                        reminders = prepareRemindersUi(newShopping.getRemindersList()),
                        location = newShopping.location
                )
            }
            updateListItemsUiState()

            scrollToTop = false
            // A list without a creator is attributed to the active profile.
            if (newShopping.createdBy == null) newShopping.createdBy = userPreferences.activeProfileId
            // Runs once after loading, so the prompt reflects the list as it was opened.
            updateAskState()
        }
    }

    private fun observeShoppingCatalogCategories() {
        viewModelScope.launch {
            getShoppingCatalogStreamUseCase().collect { categories ->
                _shoppingCatalogCategoriesState.update { categories }
                // Items are filtered by the catalog's categories: a catalog that comes after the list refilters them.
                updateListItemsUiState()
            }
        }
    }

    private fun observeSubscriptionNeeded() {
        viewModelScope.launch {
            // Reads the flag once when the ViewModel starts; it is not updated afterwards.
            _showAutoPromoOnDismiss.update { purchasesRepository.mustShowSubscriptionPageForAutoPromo() }
        }
    }

    /**
     * newShopping is the readiness marker because init assigns it only after everything it depends
     * on has loaded.
     */
    private fun isNotReady() = ::newShopping.isInitialized.not()

    private fun updateAskState() {
        // A fully completed list asks to resume, taking its date along; otherwise a past due date
        // asks to check and complete. With neither, the state stays as it was.
        if (newShopping.isAllItemsCompleted()) {
            _askState.update { ShoppingListDetailsAskState.Resume(newShopping.date) }
        } else if (newShopping.date != null && newShopping.date!! < System.currentTimeMillis()) {
            _askState.update { ShoppingListDetailsAskState.CheckAndComplete }
        }
    }

    fun save() {
        // Only lists that are not archived need a non-blank title, so archiving goes through even
        // with an empty title.
        if (!newShopping.archived.orFalse() && newShopping.title.isBlank()) {
            _shoppingListDetailsUiState.update { it.copy(errorMessage = ErrorMessage(R.string.list_details_title_error)) }
            return
        }
        viewModelScope.launch {
            // isSaved is set only after the save call has returned.
            saveShoppingUseCase(newShopping)

            _shoppingListDetailsUiState.update { it.copy(isSaved = true) }
        }
    }

    fun onTitleChanged(title: String) {
        if (isNotReady()) return
        newShopping.title = title
        _shoppingListDetailsUiState.update { it.copy(title = title) }
        updateUnsavedChanges()
    }

    fun onNoteChanged(note: String?) {
        if (isNotReady()) return
        newShopping.notes = note
        _shoppingListDetailsUiState.update { it.copy(note = note) }
        updateUnsavedChanges()
    }

    fun onDueChanged(millis: Long?) {
        if (isNotReady()) return
        newShopping.date = millis
        _shoppingListDetailsUiState.update { it.copy(date = millis) }
        updateUnsavedChanges()
    }

    fun onAssigneeSelected(assigneeUi: AssigneeUi) {
        if (isNotReady()) return
        // Toggles membership: a selected id is removed and any other is added. When the list has
        // no assignee list at all, nothing changes.
        if (newShopping.assignees?.firstOrNull { it == assigneeUi.id } != null) {
            newShopping.assignees?.remove(assigneeUi.id)
        } else {
            newShopping.assignees?.add(assigneeUi.id)
        }
        val assignees = _assigneesState.value
        val selectedAssignees = newShopping.assignees?.mapNotNull { id -> assignees.find { it.id == id } }
        _shoppingListDetailsUiState.update { it.copy(assignees = selectedAssignees) }
        updateUnsavedChanges()
    }

    fun setReminder(index: Int, reminder: Reminder?) {
        if (isNotReady()) return
        val reminders = newShopping.getRemindersList()

        // A reminder already in the list is refused with an info message and nothing changes.
        if (reminders.contains(reminder) == true) {
            _shoppingListDetailsUiState.update { it.copy(infoMessage = InfoMessage(R.string.list_details_reminder_already_used_info)) }
            return
        }

        // An index past the end appends, so with [A, B] index 2 and C gives [A, B, C]; within
        // range a reminder replaces the entry and null removes it, so index 0 with null gives [B].
        // A null past the end changes nothing.
        if (reminders.lastIndex < index) {
            reminder?.let { reminders.add(it) }
        } else if (index < reminders.size) {
            reminder?.let { reminders[index] = it } ?: reminders.removeAt(index)
        }
        newShopping.reminders = reminders
        updateRemindersState()
        updateUnsavedChanges()
    }

    private fun updateRemindersState() {
        _shoppingListDetailsUiState.update {
            it.copy(reminders = prepareRemindersUi(newShopping.getRemindersList()))
        }
    }

    private fun prepareRemindersUi(reminders: List<Reminder>): List<ReminderUi> = reminderUiMapper.transform(reminders)

    /**
     * Publishes the current items for the add screen; the flow holds them until
     * addShoppingItemsShown clears it.
     */
    fun addShoppingItems() = _addShoppingItemsState.update { newShopping.items }

    fun addShoppingItemsShown() = _addShoppingItemsState.update { null }

    fun onListItemCompleteChanged(shoppingListItemUi: ShoppingListItemUi, checked: Boolean) {
        // Debounces each item's checkbox by 300 ms: a second toggle inside that window cancels the
        // pending one instead of queueing it, so checking and at once unchecking leaves the item
        // as it was.
        if (listItemsCompletedRunnable[shoppingListItemUi.id] != null) {
            listItemsCompletedHandler.removeCallbacks(listItemsCompletedRunnable.remove(shoppingListItemUi.id)!!)
        } else {
            val runnable = Runnable {
                runCompleteChangeAction(shoppingListItemUi, checked)
                updateListItemsUiState()

                // Each toggle that leaves every item completed raises the confetti signal.
                if (newShopping.items.all { it.completed }) _confettiState.update { true }
                val rem = listItemsCompletedRunnable.remove(shoppingListItemUi.id)
                rem?.let { listItemsCompletedHandler.removeCallbacks(it) }
            }
            listItemsCompletedRunnable[shoppingListItemUi.id] = runnable
            listItemsCompletedHandler.postDelayed(runnable, 300)
        }
    }

    private fun runCompleteChangeAction(shoppingListItemUi: ShoppingListItemUi, checked: Boolean) {
        // Moves the item to just before the first completed item, or to the end. Completing A in
        // [A open, B open, C done] removes A, finds C at index 1, and gives [B, A, C].
        val itemIndex = newShopping.items.indexOfFirst { it.id == shoppingListItemUi.id }
        if (itemIndex < 0) return
        val item = newShopping.items.removeAt(itemIndex)
        item.completed = checked
        item.editAction()
        // the item goes right before the first completed item, or to the end
        var index = newShopping.items.indexOfFirst { it.completed }
        if (index < 0) index = newShopping.items.size

        newShopping.items.add(index, item)

        updateUnsavedChanges()
    }

    fun onExpandCompletedItems(expanded: Boolean) = _completedItemsUiState.update { it.copy(expanded = expanded) }

    /**
     * Items marked for deletion, and items whose category is not in the current catalog, are left
     * out; the rest are mapped with the units and sorted by name.
     */
    private fun updateListItemsUiState() {
        if (isNotReady()) return
        _shoppingListItemsUiState.update {
            val ids = _shoppingCatalogCategoriesState.value.map { category -> category.id }
            newShopping.items
                    .filter { item -> item.action != Action.DELETE.value && item.category in ids }
                    .let { items -> shoppingListItemUiMapper.transform(items, units) }
                    .sortedBy { it.name }
        }
    }

    fun updateItems(shoppingListItems: List<ShoppingListItem>) {
        // Replaces the whole list, then refreshes the rows and the unsaved flag; the check and
        // uncheck actions reuse it after editing items in place.
        newShopping.items = shoppingListItems.toMutableList()
        updateListItemsUiState()
        updateUnsavedChanges()
    }

    fun updateItem(shoppingListItem: ShoppingListItem) {
        // The edited item replaces the stored one at the same position and is marked as edited.
        val position = newShopping.items.indexById(shoppingListItem.id)
        newShopping.items[position] = shoppingListItem
        newShopping.items[position].editAction()
        updateListItemsUiState()
        updateUnsavedChanges()
    }

    fun deleteItem(shoppingListItem: ShoppingListItem) {
        val position = newShopping.items.indexById(shoppingListItem.id)
        // Deleting only marks the item; it stays in newShopping.items, and updateListItemsUiState
        // hides it by its action.
        newShopping.items[position].deleteAction()
        updateListItemsUiState()
        updateUnsavedChanges()
    }

    /**
     * Compares the working copy with the snapshot, so editing a value and then restoring it clears
     * the flag again.
     */
    private fun updateUnsavedChanges() = _unsavedChangesState.update { newShopping != oldShopping }

    fun updateShoppingSortType(shoppingSortType: ShoppingSortType) {
        _shoppingSortType.update { shoppingSortType }
    }

    fun confettiShown() = _confettiState.update { false }

    /**
     * Takes a snapshot of the sort type, completion, archive flag and date for the menu;
     * onMoreMenuShown clears it after the menu has opened.
     */
    fun onMoreClick() = _shoppingListDetailsMenuUiState.update {
        ShoppingListDetailsMenuUiState(
                shoppingSortType = _shoppingSortType.value,
                isAllItemsCompeted = newShopping.items.all { it.completed },
                archived = newShopping.archived,
                date = newShopping.date,
        )
    }

    fun onMoreMenuShown() = _shoppingListDetailsMenuUiState.update { null }

    /**
     * Marks every item completed and edited, then clears a pending check-and-complete prompt
     * because that request is now met.
     */
    fun checkAllItems() {
        newShopping.items.forEach {
            it.completed = true
            it.editAction()
        }
        updateItems(newShopping.items)
        if (_askState.value is ShoppingListDetailsAskState.CheckAndComplete) {
            _askState.update { ShoppingListDetailsAskState.None }
        }
    }

    fun uncheckAllItems() {
        newShopping.items.forEach {
            it.completed = false
            it.editAction()
        }
        updateItems(newShopping.items)
    }

    fun duplicate() {
        viewModelScope.launch {
            // The generator builds the duplicate from the working copy, and the duplicate is what
            // gets saved, not newShopping.
            val shopping = shoppingGenerator.duplicate(newShopping)
            saveShoppingUseCase(shopping)
            _shoppingListDetailsUiState.update { it.copy(isSaved = true) }
        }
    }

    fun delete() {
        viewModelScope.launch {
            // Archives through save, which skips the title check for archived lists and launches
            // its own coroutine for the actual save.
            newShopping.archived = true
            save()
        }
    }

    fun recoverList() {
        viewModelScope.launch {
            newShopping.archived = false
            save()
        }
    }

    fun closeAskView() = _askState.update { ShoppingListDetailsAskState.None }

    fun onShoppingItemExpandClick(shoppingListItemUi: ShoppingListItemUi) = _shoppingItemDetailsState.update {
        newShopping.items.find { it.id == shoppingListItemUi.id }
    }

    fun shoppingItemDetailsShown() = _shoppingItemDetailsState.update { null }

    fun downloadFile(shoppingListItem: ShoppingListItemUi) {
        viewModelScope.launch {
            _downloadFileResult.tryEmit(Resource.Loading)
            // Loading is emitted before the item and its document are looked up.
            val item = newShopping.items.findById(shoppingListItem.id) ?: return@launch
            val document = item.document ?: return@launch
            val result = downloadDocumentUseCase(document)
            // The downloaded uri is stored on the item's document, and the rows are rebuilt so the
            // mapped item can reflect it.
            document.uri = result.getOrNull()
            _downloadFileResult.tryEmit(result.asResource())
            updateListItemsUiState()
        }
    }

    /**
     * Writes the location into the working copy and mirrors it in the form state.
     */
    fun onLocationChanged(location: String?) {
        newShopping.location = location
        _shoppingListDetailsUiState.update { it.copy(location = location) }
    }

    /**
     * Clears the one-time info message once the screen has shown it, so it is not shown again.
     */
    fun onInfoMessageShown() {
        _shoppingListDetailsUiState.update { it.copy(infoMessage = null) }
    }

    /**
     * Clears the one-time error message, such as the blank-title error from save, once it has been
     * shown.
     */
    fun onErrorShown() {
        _shoppingListDetailsUiState.update { it.copy(errorMessage = null) }
    }
}
