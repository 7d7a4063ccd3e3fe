/*
 * Holds the outgoing changes that are still waiting to be sent, with one list for each kind of
 * network model plus a single optional customization. Each add method works as an upsert by id: if
 * an entry with the same id exists, it is replaced in place and keeps its position; otherwise the
 * new entry is appended. So a list holds at most one entry per id, as long as it is filled only
 * through these methods. Each remove method drops the first entry with that id. getDatasToSend
 * merges everything except documents into one list, so documents are tracked separately.
 */
package com.ralmelor.familydaily.model

import android.util.Log
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkAbstractData
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkList
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMeal
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkRecipe
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShopping
import com.ralmelor.familydaily.data.remote.family_daily.models.stickynotes.NetworkStickyNote

/**
 * The fields are public mutable vars, so callers can replace or edit them directly. Doing that
 * skips the id check that the add methods use to avoid duplicates.
 */
data class DatasToSend(
    var listToSend: MutableList<NetworkList> = mutableListOf(),
    var stickyNotesToSend: MutableList<NetworkStickyNote> = mutableListOf(),
    var eventToSend: MutableList<NetworkEvent> = mutableListOf(),
    var shoppingToSend: MutableList<NetworkShopping> = mutableListOf(),
    var mealToSend: MutableList<NetworkMeal> = mutableListOf(),
    var recipeToSend: MutableList<NetworkRecipe> = mutableListOf(),
    var documentsToSend: MutableList<Document> = mutableListOf(),
    var customizationToSend: NetworkCustomization? = null
) {
    /**
     * indexOfFirst returns -1 when no id matches. Example: the list holds ids a and b. An incoming
     * b finds index 1 and overwrites slot 1. An incoming c finds -1 and is appended as the third
     * entry.
     */
    fun addListToSend(data: NetworkList) {
        val index: Int = listToSend.indexOfFirst {
            it.id == data.id
        }

        if (index >= 0) {
            listToSend[index] = data
        } else {
            listToSend.add(data)
        }
    }

    fun addStickyNoteToSend(data: NetworkStickyNote) {
        val index: Int = stickyNotesToSend.indexOfFirst {
            it.id == data.id
        }

        if (index >= 0) {
            stickyNotesToSend[index] = data
        } else {
            stickyNotesToSend.add(data)
        }
    }

    /**
     * Only the first entry with a matching id is removed. If the id is absent, the early return
     * leaves the list unchanged and no error is raised.
     */
    fun removeList(listId: String) {
        val index: Int = listToSend.indexOfFirst {
            it.id == listId
        }

        if (index < 0) return
        listToSend.removeAt(index)
    }

    fun removeStickyNote(id: String) {
        val index: Int = stickyNotesToSend.indexOfFirst {
            it.id == id
        }

        if (index < 0) return
        stickyNotesToSend.removeAt(index)
    }

    fun addEventToSend(data: NetworkEvent) {
        val index: Int = eventToSend.indexOfFirst {
            it.id == data.id
        }

        if (index >= 0) {
            eventToSend[index] = data
        } else {
            eventToSend.add(data)
        }
    }

    fun removeEvent(eventId: String) {
        val index: Int = eventToSend.indexOfFirst {
            it.id == eventId
        }

        if (index < 0) return
        eventToSend.removeAt(index)
    }

    fun addShoppingToSend(data: NetworkShopping) {
        val index: Int = shoppingToSend.indexOfFirst {
            it.id == data.id
        }

        if (index >= 0) {
            shoppingToSend[index] = data
        } else {
            shoppingToSend.add(data)
        }
    }

    fun removeShopping(shoppingId: String) {
        val index: Int = shoppingToSend.indexOfFirst {
            it.id == shoppingId
        }

        if (index < 0) return
        shoppingToSend.removeAt(index)
    }

    fun addMealToSend(data: NetworkMeal) {
        val index: Int = mealToSend.indexOfFirst {
            it.id == data.id
        }

        if (index >= 0) {
            mealToSend[index] = data
        } else {
            mealToSend.add(data)
        }
    }

    fun removeMeal(mealId: String) {
        val index: Int = mealToSend.indexOfFirst {
            it.id == mealId
        }

        if (index < 0) return
        mealToSend.removeAt(index)
    }

    fun addRecipeToSend(data: NetworkRecipe) {
        val index: Int = recipeToSend.indexOfFirst {
            it.id == data.id
        }

        if (index >= 0) {
            recipeToSend[index] = data
        } else {
            recipeToSend.add(data)
        }
    }

    fun removeRecipe(recipeId: String) {
        val index: Int = recipeToSend.indexOfFirst {
            it.id == recipeId
        }

        if (index < 0) return
        recipeToSend.removeAt(index)
    }

    /**
     * Documents use the same upsert by id. They are never added to getDatasToSend, so
     * hasDocumentsToSend and hasDatasToSend check this list directly.
     */
    fun addDocumentToSend(document: Document) {
        val index: Int = documentsToSend.indexOfFirst {
            it.id == document.id
        }

        if (index >= 0) {
            documentsToSend[index] = document
        } else {
            documentsToSend.add(document)
        }
    }

    fun removeDocument(docId: String) {
        val index: Int = documentsToSend.indexOfFirst {
            it.id == docId
        }

        if (index < 0) return
        documentsToSend.removeAt(index)
    }

    /**
     * Only one customization is kept. A later call replaces the earlier one, whatever its id, and
     * removeCustomization clears it back to null.
     */
    fun addCustomizationToSend(data: NetworkCustomization) {
        customizationToSend = data
    }

    fun removeCustomization() {
        customizationToSend = null
    }

    // ------- Global
    fun hasDatasToSend(): Boolean = getDatasToSend().isNotEmpty() || documentsToSend.isNotEmpty()
    fun hasDocumentsToSend(): Boolean = documentsToSend.isNotEmpty()

    /**
     * Builds a new list on every call, in this fixed order: lists, events, shopping, meals,
     * recipes, sticky notes, then the customization last if it is set. The isNotEmpty checks only
     * skip empty lists and do not change the result. Adding to or removing from the returned list
     * leaves the stored lists untouched, but it holds the same element objects.
     */
    fun getDatasToSend(): MutableList<NetworkAbstractData> {
        val datas: MutableList<NetworkAbstractData> = mutableListOf()

        if (listToSend.isNotEmpty()) {
            datas.addAll(listToSend)
        }

        if (eventToSend.isNotEmpty()) {
            datas.addAll(eventToSend)
        }

        if (shoppingToSend.isNotEmpty()) {
            datas.addAll(shoppingToSend)
        }

        if (mealToSend.isNotEmpty()) {
            datas.addAll(mealToSend)
        }

        if (recipeToSend.isNotEmpty()) {
            datas.addAll(recipeToSend)
        }

        if (stickyNotesToSend.isNotEmpty()) {
            datas.addAll(stickyNotesToSend)
        }

        customizationToSend?.run {
            datas.add(this)
        }

        return datas
    }

    /**
     * Writes one debug line under the Synchronizer tag for each pending list, shopping, event,
     * meal, recipe and document, plus the customization if it is set. Sticky notes are not logged.
     * Meals and documents are printed through their string form instead of a title.
     */
    fun logDatasToSync() {
        Log.d("Synchronizer", "----------------------------------")
        Log.d("Synchronizer", "Datas to sync")

        listToSend.forEach {
            Log.d("Synchronizer", "List to sync: ${it.title}")
        }

        shoppingToSend.forEach {
            Log.d("Synchronizer", "Shopping to sync: ${it.title}")
        }

        eventToSend.forEach {
            Log.d("Synchronizer", "Event to sync: ${it.title}")
        }

        mealToSend.forEach {
            Log.d("Synchronizer", "Meal to sync: ${it}")
        }

        recipeToSend.forEach {
            Log.d("Synchronizer", "Recipe to sync: ${it.title}")
        }

        documentsToSend.forEach {
            Log.d("Synchronizer", "Document to sync: ${it}")
        }

        customizationToSend?.run {
            Log.d("Synchronizer", "Customization to sync: $this")
        }

        Log.d("Synchronizer", "----------------------------------")
    }
}
