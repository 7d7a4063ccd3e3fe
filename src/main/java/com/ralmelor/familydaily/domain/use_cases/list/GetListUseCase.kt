/*
 * Loads a single list by id from the list repository, once, as a suspending call.
 */
package com.ralmelor.familydaily.domain.use_cases.list

import com.ralmelor.familydaily.data.repository.ListRepository
import com.ralmelor.familydaily.model.ListExternal
import javax.inject.Inject

class GetListUseCase @Inject constructor(
    private val listRepository: ListRepository
) {

    /**
     * Null when no list is stored under this id.
     */
    suspend operator fun invoke(id: String): ListExternal? = listRepository.getList(id)
}
