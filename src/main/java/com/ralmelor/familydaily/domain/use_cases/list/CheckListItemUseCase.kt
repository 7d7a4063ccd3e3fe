/*
 * Records the checking or unchecking of one list item. The item is changed in the stored list,
 * which is then saved and queued for sync through the list save use case.
 */
package com.ralmelor.familydaily.domain.use_cases.list

import com.ralmelor.familydaily.data.repository.ListRepository
import com.ralmelor.familydaily.di.ExternalScope
import com.ralmelor.familydaily.enums.Action
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.model.ListItemCheckDate
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckListItemUseCase @Inject constructor(
    private val listRepository: ListRepository,
    private val saveListUseCase: SaveListUseCase,
    @ExternalScope private val externalScope: CoroutineScope
) {

    /**
     * Stores the check state of one item of a stored list at once. An item of a recurring list is
     * checked for the given occurrence day only; any other item is completed or not. A list that
     * is not stored yet is left alone: its items are saved with the list.
     */
    operator fun invoke(listId: String, listItemId: String, checked: Boolean, date: LocalDate) {
        // The function returns before anything is written. The work runs in the external scope, so
        // closing the screen does not cancel it.
        externalScope.launch {
            val list = listRepository.getList(listId) ?: return@launch
            val item = list.items.find { it.id == listItemId } ?: return@launch
            // A null recurring mode and NEVER both count as a one-off list.
            val isRecurring = list.recurringMode != null && list.recurringMode != RecurringMode.NEVER
            if (isRecurring) {
                // Any earlier entry for this day is removed before the new one is added, so each
                // day has at most one entry. For example, checking and then unchecking on the same
                // date leaves a single unchecked entry.
                item.checkDates = item.checkDates.orEmpty().filter { it.date != date }.toSet() +
                        ListItemCheckDate(date, checked)
            } else {
                item.completed = checked
            }
            // The edit action is set whether the item was checked or unchecked.
            item.action = Action.EDIT.value
            // The suspending save is called directly, not invoke, so the write happens inside this
            // coroutine instead of a second launched one.
            saveListUseCase.save(list)
        }
    }
}
