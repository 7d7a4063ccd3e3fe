/*
 * Synchronizes app data with a remote service: it gathers pending local records from several
 * repositories, maps them to network models for upload, and stores what the server sends back.
 * sendDatas passes request parameters to the remote data source and hands the response to save.
 * save sends each non-null section of the response to its own repository. prepareDatasToSync
 * builds the outgoing DatasToSend payload and pools the attached documents and images into one
 * list. The count field is instance state that sendDatas increments and save logs.
 */
package com.ralmelor.familydaily.data.repository

import android.util.Log
import com.ralmelor.familydaily.data.local.db.entities.settings.asNetwork
import com.ralmelor.familydaily.data.local.db.mappers.customization.to_network.CustomShoppingToSyncToNetworkMapper
import com.ralmelor.familydaily.data.local.db.mappers.document.DocumentEntityToExternalMapper
import com.ralmelor.familydaily.data.local.db.mappers.meal.to_network.RecipeToSyncToNetworkMapper
import com.ralmelor.familydaily.data.local.db.mappers.sync.ListToSyncToNetworkMapper
import com.ralmelor.familydaily.data.local.db.mappers.sync.MealToSyncToNetworkMapper
import com.ralmelor.familydaily.data.local.db.mappers.sync.ShoppingListSyncToNetworkMapper
import com.ralmelor.familydaily.data.local.db.mappers.sync.StickyNoteToSyncToNetworkMapper
import com.ralmelor.familydaily.data.remote.family_daily.data_sourse.DatasRemoteDataSource
import com.ralmelor.familydaily.data.remote.family_daily.models.datas.NetworkDatas
import com.ralmelor.familydaily.data.remote.family_daily.models.datas.NetworkDatasParameters
import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.model.DatasToSend
import com.ralmelor.familydaily.model.NetworkCustomization
import io.realm.kotlin.Realm
import javax.inject.Inject

class DatasRepository @Inject constructor(
    private val datasRemoteDataSource: DatasRemoteDataSource,
    private val listRepository: ListRepository,
    private val stickyNotesRepository: StickyNotesRepository,
    private val shoppingListRepository: ShoppingRepository,
    private val eventsRepository: EventsRepository,
    private val mealsRepository: MealsRepository,
    private val recipesRepository: RecipesRepository,
    private val accountsRepository: AccountsRepository,
    private val customShoppingRepository: CustomShoppingRepository,
    private val customColorRepository: CustomColorRepository,
    private val googleCalendarsRepository: GoogleCalendarsRepository,
    private val listToSyncToNetworkMapper: ListToSyncToNetworkMapper,
    private val stickyNoteToSyncToNetworkMapper: StickyNoteToSyncToNetworkMapper,
    private val shoppingListSyncToNetworkMapper: ShoppingListSyncToNetworkMapper,
    private val recipesToSyncToNetworkMapper: RecipeToSyncToNetworkMapper,
    private val mealToSyncToNetworkMapper: MealToSyncToNetworkMapper,
    private val documentEntityToExternalMapper: DocumentEntityToExternalMapper,
    private val customShoppingToSyncToNetworkMapper: CustomShoppingToSyncToNetworkMapper,
    private val realm: Realm,
) {

    /**
     * Incremented at the start of each sendDatas call, before the request, so a request that fails
     * is still counted. It is only read by the log line at the end of save.
     */
    private var count = 0

    /**
     * The block runs inside result and yields the response as its value. If syncDatas throws, save
     * is skipped, so nothing is stored locally.
     */
    suspend fun sendDatas(datas: NetworkDatasParameters) = result {
        count++
        Log.d("DatasRepository", "Start Fetching")
        val response = datasRemoteDataSource.syncDatas(datas)
        Log.d("DatasRepository", "Finish Fetching")
        // Saving happens before the response is returned, so the caller gets it only after every
        // local store has been updated.
        save(response)
        response
    }

    /**
     * Each section of the response is optional. A null section leaves its local store untouched,
     * while an empty list is still passed on to the repository. Sections are saved one after
     * another in the order written, each awaited before the next.
     */
    suspend fun save(datasResponse: NetworkDatas) {
        val startTime = System.currentTimeMillis()

        datasResponse.lists?.let {
            Log.i("Synchronizer", "Received %d lists ${it.size}")
            listRepository.save(it)
        }
        datasResponse.stickyNotes?.let {
            Log.i("Synchronizer", "Received %d sticky notes ${it.size}")
            stickyNotesRepository.save(it)
        }

        datasResponse.shoppings?.let {
            Log.i("Synchronizer", "Received ${it.size} shoppings")
            shoppingListRepository.save(it)
        }
        datasResponse.events?.let {
            Log.i("Synchronizer", "Received ${it.size} events")
            eventsRepository.saveNetworkEvents(it)
        }
        datasResponse.meals?.let {
            Log.i("Synchronizer", "Received ${it.size} meals")
            mealsRepository.save(it)
        }

        datasResponse.recipes?.let {
            Log.i("Synchronizer", "Received ${it.size} recipes")
            recipesRepository.save(it)
        }

        // The two customization parts are independent. Shopping customizations and calendar colors
        // are each saved only when that part is non-null, even if the other part is absent.
        datasResponse.customization?.let {
            Log.i("Synchronizer", "Received customization}")
            it.shopping?.let { listShopping -> customShoppingRepository.save(listShopping) }

            it.calendarColors?.let { listShopping -> customColorRepository.saveNetwork(listShopping) }
        }

        // The account is handed over as a single object, not as a list.
        datasResponse.account?.let {
            Log.i("Synchronizer", "Received account}")
                accountsRepository.save(it)
        }

        datasResponse.listGoogleExternalCalendar?.let {
            Log.i("Synchronizer", "Received google calendars ${it.size}}")
            // Google calendars go to updateExternalGoogleCalendarTimeStamp rather than to a save
            // method.
            googleCalendarsRepository.updateExternalGoogleCalendarTimeStamp(it)
        }

        // Elapsed milliseconds for the whole save, covering every repository call above.
        Log.d("DatasRepository", "send = ${System.currentTimeMillis() - startTime}")
        Log.d("DatasRepository", count.toString())
    }

    /**
     * Each repository is asked for its pending records, and most are mapped to network form.
     * Document and image lists are taken from the local entities before mapping, so attachments
     * follow the records they belong to.
     */
    suspend fun prepareDatasToSync(): DatasToSend{
        val listLocalList = listRepository.getListsToSync()
        val listNetworkList = listToSyncToNetworkMapper.transform(listLocalList).toMutableList()

        val listLocalStickyNotes = stickyNotesRepository.getStickyNotesToSync()
        val listNetworkStickyNotes = stickyNoteToSyncToNetworkMapper.transform(listLocalStickyNotes).toMutableList()

        val listLocalShopping = shoppingListRepository.getShoppingToSync()
        val listNetworkShopping = shoppingListSyncToNetworkMapper.transform(listLocalShopping).toMutableList()

        val listLocalEvents = eventsRepository.getUnsynchronized()
        // Events from getUnsynchronized are copied as they are, with no mapper applied.
        val listNetworkEvents = listLocalEvents.toMutableList()

        val listLocalMeals = mealsRepository.getMealsToSync()
        val listNetworkMeals = mealToSyncToNetworkMapper.transform(listLocalMeals).toMutableList()

        val listLocalRecipes = recipesRepository.getRecipesToSync().toMutableList()
        val listNetworkRecipes = recipesToSyncToNetworkMapper.transform(listLocalRecipes).toMutableList()

        // Every list's documents are merged into one list. For example, two lists holding 1 and 3
        // documents give 4 entries.
        val listLocalListDocuments = listLocalList.map { it.documents }.flatten()
        val listNetworkListDocuments = documentEntityToExternalMapper.transform(listLocalListDocuments).toMutableList()

        // Flattens twice, first from shopping lists to their items and then from items to their
        // documents.
        val listLocalShoppingItemDocuments = listLocalShopping.map { it.shoppingListItems }.flatten().map { it.document }.flatten()
        val listNetworkShoppingItemDocuments = documentEntityToExternalMapper.transform(listLocalShoppingItemDocuments).toMutableList()

        // mapNotNull drops meal items whose recipeData has no image, so only existing images are
        // sent.
        val listLocalMealItemImage = listLocalMeals.map { it.mealItemEntities }.flatten().mapNotNull { it.recipeData.image }
        val listNetworkMealItemImage = documentEntityToExternalMapper.transform(listLocalMealItemImage).toMutableList()

        val listLocalRecipeImage = listLocalRecipes.mapNotNull { it.image }
        val listNetworkRecipeImage = documentEntityToExternalMapper.transform(listLocalRecipeImage).toMutableList()

        val listLocalCustomShopping =  customShoppingRepository.getCustomShoppingToSync()
        val listLocalCustomColors = customColorRepository.getCustomColors()
        // Customization is null only when both sources are empty. If either has entries, both are
        // sent, and the empty one goes as an empty list. Colors are read in full through
        // getCustomColors, not through a to-sync query.
        val customNetwork =
            if(listLocalCustomShopping.isEmpty() && listLocalCustomColors.isEmpty()) { null }
            else { NetworkCustomization(customShoppingToSyncToNetworkMapper.transform(listLocalCustomShopping), listLocalCustomColors.map { it.asNetwork()}) }

        // Order is list documents, then shopping item documents, then meal images, then recipe
        // images.
        val listDocuments = (listNetworkListDocuments + listNetworkShoppingItemDocuments + listNetworkMealItemImage + listNetworkRecipeImage).toMutableList()
        // Arguments are positional, and events come before shopping here, unlike the order in
        // which they were gathered above.
        return DatasToSend(listNetworkList ,listNetworkStickyNotes, listNetworkEvents, listNetworkShopping, listNetworkMeals, listNetworkRecipes, listDocuments, customNetwork)
    }
}
