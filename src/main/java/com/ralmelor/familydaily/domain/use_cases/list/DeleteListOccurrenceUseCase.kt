/*
 * Removes a single occurrence of a recurring list by recording an exception date. The work is done
 * in the external scope through the list save use case.
 */
package com.ralmelor.familydaily.domain.use_cases.list

import com.ralmelor.familydaily.data.repository.ListRepository
import com.ralmelor.familydaily.di.ExternalScope
import com.ralmelor.familydaily.model.ListExternal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeleteListOccurrenceUseCase @Inject constructor(
    private val listRepository: ListRepository,
    private val saveListUseCase: SaveListUseCase,
    @ExternalScope private val externalScope: CoroutineScope
) {

    /**
     * Removes one occurrence of a recurring list by adding its start to the exception dates of the
     * stored list; unsaved edits of the given list are not saved.
     */
    operator fun invoke(list: ListExternal, occurrence: Long) {
        externalScope.launch {
            // If nothing is stored under the id, the passed list is used, so an unstored list gets
            // saved together with the exception.
            val storedList = listRepository.getList(list.id) ?: list
            // The occurrence is appended without checking for an existing entry. Removing the same
            // occurrence twice lists it twice.
            storedList.exceptionDates = storedList.exceptionDates.orEmpty() + occurrence
            saveListUseCase.save(storedList)
        }
    }
}
