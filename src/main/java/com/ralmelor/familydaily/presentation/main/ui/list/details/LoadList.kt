package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.model.ListExternal

/**
 * Falls back to an empty ListExternal when the list id is not found.
 */
suspend fun loadList(model: ListDetailsViewModel): ListExternal {
    // A new list is assigned to the active profile by default
    val list = model.getListUseCase(model.listId) ?: ListExternal().also {
        // Throws if no active profile id is set; skipped silently when assignees is null.
        it.assignees?.add(model.userPreferences.activeProfileId!!)
    }
    return list
}
