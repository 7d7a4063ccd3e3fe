/*
 * Keeps a queue of pending lists, shopping items, events, meals, recipes, sticky notes, a
 * customization and documents, and sends it to the server in batches while pulling changes since
 * the stored sync dates. Callers queue items through the add methods and may start a run at once
 * with synchronizeNow. Each run either uploads one document or sends up to five data items; on the
 * answer, sent items leave the queue and new sync dates are saved. After that, either another run
 * follows at once or restartTimer schedules the next one. A lock on this instance, with
 * requestRunning and datasSent, lets only one run be in flight at a time.
 */
package com.ralmelor.familydaily.sync

import android.util.Log
import com.crazylegend.common.TAG
import com.crazylegend.common.orFalse
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.ralmelor.familydaily.data.local.prefs.SyncPrefs
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkAbstractData
import com.ralmelor.familydaily.data.remote.family_daily.models.datas.NetworkDatas
import com.ralmelor.familydaily.data.remote.family_daily.models.datas.NetworkDatasParameters
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkList
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMeal
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkRecipe
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShopping
import com.ralmelor.familydaily.data.remote.family_daily.models.stickynotes.NetworkStickyNote
import com.ralmelor.familydaily.data.repository.DatasRepository
import com.ralmelor.familydaily.data.repository.DocumentRepository
import com.ralmelor.familydaily.data.repository.GoogleCalendarsRepository
import com.ralmelor.familydaily.model.DatasToSend
import com.ralmelor.familydaily.model.Document
import com.ralmelor.familydaily.model.NetworkCustomization
import com.ralmelor.familydaily.utils.AppEvent
import com.ralmelor.familydaily.utils.FamilyDailyEventBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class Synchronizer @Inject constructor(
    private val datasRepository: DatasRepository,
    private val documentRepository: DocumentRepository,
    private val googleCalendarsRepository: GoogleCalendarsRepository,
    private val syncPrefs: SyncPrefs,
    private val userPreferences: UserPreferences,
    private val eventBus: FamilyDailyEventBus
) {
    /**
     * Pending items. prepareDatasToSync replaces it as a whole; successful sends and document
     * uploads remove items from it.
     */
    private var datasToSend: DatasToSend = DatasToSend()

    /**
     * The batch of the request in flight. It is non-empty only between taking a batch and handling
     * its answer, and synchSuccess matches its items against the queue by identity.
     */
    private var datasSent: MutableList<NetworkAbstractData> = mutableListOf()

    /** Whether a request is awaiting its answer, one with nothing to send (a pull) included. */
    @Volatile private var requestRunning = false
    /**
     * Set by a failed send or upload and cleared on success. restartTimer uses it to choose the
     * retry interval, and while it is set stopTimer leaves the timer running.
     */
    private var lastQueryFailed = false
    /**
     * The scheduled run. restartTimer cancels it before launching a new one.
     */
    private var job: Job? = null
    /**
     * Delay in milliseconds before the next run; 0 means run once right away.
     */
    private var timerInterval = 0L
    /**
     * Counts the one-minute retries after failures; it goes back to 0 after a success.
     */
    private var nbRetry = 0

    /**
     * Returns at once; the work runs on IO. Stored items are loaded before the first run so they
     * can go into its batch.
     */
    fun startSynchronization() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
           prepareDatasToSync()
           synchronizeNow()
        }
    }

    private suspend fun prepareDatasToSync() {
        val stored = datasRepository.prepareDatasToSync()
        // The stored items replace the queue only while nothing is queued or in flight, so no
        // item is lost or sent twice.
        synchronized(this) {
            if (requestRunning || datasToSend.hasDatasToSend()) return
            datasToSend = stored
        }
        datasToSend.logDatasToSync()
    }

    /**
     * The list's documents are queued with it. With sync false, everything waits for a later run
     * or the timer.
     */
    suspend fun addListToSend(
        networkList: NetworkList,
        documents: List<Document>,
        sync: Boolean
    ) {
        Log.d(TAG, "list to sync ${networkList.title}")
        datasToSend.addListToSend(networkList)
        documents.forEach {
            datasToSend.addDocumentToSend(it)
        }
        // If a run is already in flight, synchronizeNow returns early and these items go into a
        // later batch.
        if (sync) synchronizeNow()
    }

    suspend fun addStickyNoteToSend(
        stickyNote: NetworkStickyNote,
        sync: Boolean
    ) {
        Log.d(TAG, "sticky note to sync ${stickyNote.title}")
        datasToSend.addStickyNoteToSend(stickyNote)
        if (sync) synchronizeNow()
    }

    suspend fun addShoppingToSend(
        networkShopping: NetworkShopping,
        documents: List<Document>,
        sync: Boolean
    ) {
        Log.d(TAG, "list to sync ${networkShopping.title}")
        datasToSend.addShoppingToSend(networkShopping)
        documents.forEach {
            datasToSend.addDocumentToSend(it)
        }
        if (sync) synchronizeNow()
    }

    suspend fun addEventToSend(
        networkEvent: NetworkEvent,
        sync: Boolean
    ) {
        Log.d(TAG, "event to sync ${networkEvent.title}")
        datasToSend.addEventToSend(networkEvent)
        if (sync) synchronizeNow()
    }

    /**
     * Queues every event first and then starts a single run, not one run per event.
     */
    suspend fun addEventsToSend(
        networkEvents: List<NetworkEvent>,
        sync: Boolean
    ) {
        Log.d(TAG, "addEventsToSend")
        networkEvents.forEach {
            Log.d(TAG, "event to sync ${it.title}")
            datasToSend.addEventToSend(it)
        }
        if (sync) synchronizeNow()
    }

    suspend fun addMealToSend(
        networkMeal: NetworkMeal,
        documents: List<Document>,
        sync: Boolean
    ) {
        Log.d(TAG, "meal to sync $networkMeal")
        datasToSend.addMealToSend(networkMeal)
        documents.forEach {
            datasToSend.addDocumentToSend(it)
        }
        if (sync) synchronizeNow()
    }

    /**
     * All meals and documents are queued before the optional single run.
     */
    suspend fun addMealsToSend(
        networkMeals: List<NetworkMeal>,
        documents: List<Document>,
        sync: Boolean
    ) {
        Log.d(TAG, "meals to sync $networkMeals")
        networkMeals.forEach {
            datasToSend.addMealToSend(it)
        }
        documents.forEach {
            datasToSend.addDocumentToSend(it)
        }
        if (sync) synchronizeNow()
    }

    suspend fun addRecipeToSend(
        networkRecipe: NetworkRecipe,
        sync: Boolean
    ) {
        Log.d(TAG, "recipe to sync $networkRecipe")
        datasToSend.addRecipeToSend(networkRecipe)
        if (sync) synchronizeNow()
    }

    /**
     * Only one customization is held at a time; buildDatasParams puts it into a single field.
     */
    suspend fun addCustomizationToSend(networkCustomization: NetworkCustomization, sync: Boolean) {
        Log.d(TAG, "customization to sync $networkCustomization")
        datasToSend.addCustomizationToSend(networkCustomization)
        if (sync) synchronizeNow()
    }

    fun isSynchronizing(): Boolean {
        return datasSent != null
    }

    /**
     * Either uploads one queued document or sends one batch of data items, which also pulls server
     * changes. The answer then chains into another run or into the timer.
     */
    suspend fun synchronizeNow() {
        eventBus.emitEvent(AppEvent.START_SYNCING)
        Log.d(TAG, "start synchronization")

        // Callers run on several threads at once (each save starts a sync): the check below and the taking of the
        // batch are one step under this lock, so two of them can't both find no request running and send the
        // same items, nor a pull's answer (from an older sync point) land over what a send meanwhile changed.
        val document = synchronized(this) {
            if (datasSent.isNotEmpty() || requestRunning) {
                Log.i(TAG, "synchronization already running, abort")
                return
            }

            // Example: a user without admin login, no data items and two queued documents; the
            // last document is uploaded alone and nothing is pulled. With admin login this branch
            // is never taken, so documents are not uploaded here.
            if (!userPreferences.isAdminLogin.orFalse() && datasToSend.getDatasToSend().isEmpty() && datasToSend.documentsToSend.isNotEmpty()) {
                requestRunning = true
                datasToSend.documentsToSend.last()
            } else {
                // A fresh list for this batch; the queue itself is left untouched until the answer
                // arrives.
                datasSent = mutableListOf()
                requestRunning = true

                // send at most 5 pending datas per request
                for (i in 0..4) {
                    // Takes items from the front of the queue. With 7 pending, indices 0 to 4 go
                    // now and items 5 and 6 wait for the chained run; with 2 pending, the loop
                    // breaks at i = 2.
                    if (datasToSend.getDatasToSend().size > i) {
                        val data = datasToSend.getDatasToSend()[i]
                        datasSent.add(data)
                    } else {
                        break
                    }
                }
                // Null selects the data request. An empty batch still goes out, acting as a pull.
                null
            }
        }
        if (document != null) {
            sendDocument(document)
        } else {
            // Built outside the lock because buildDatasParams suspends, and a suspension point is
            // not allowed inside a synchronized block.
            val dataParams = buildDatasParams()
           // On a thrown error, requestRunning is cleared before rethrowing so it does not stay
           // set.
           val result = try { datasRepository.sendDatas(dataParams) } catch (e: Throwable) { requestRunning = false; throw e }
            if (result.isFailure) {
                // The sent items stay in the queue, so the retry resends them.
                synchFailed(result.exceptionOrNull()!!)
            } else {
                result.getOrNull()?.let { synchSuccess(it) }
            }
        }
    }

    /**
     * Ends a document step: the document leaves the queue, the flags are cleared, and then the
     * next run starts if anything is queued, or else the timer is scheduled.
     */
    private suspend fun onRemoveDocumentToUploadList(documentId: String) {
        datasToSend.removeDocument(documentId)
        requestRunning = false
        lastQueryFailed = false
        if (datasToSend.hasDatasToSend()) {
            synchronizeNow()
        } else {
            restartTimer()
        }
    }

    private suspend fun sendDocument(document: Document) {
        // A document without a uri is dropped from the queue without any upload.
        if (document.uri == null) {
            onRemoveDocumentToUploadList(document.id)
            return
        }
        Log.d(TAG, "sending document ${document.filename}")

        document.uri?.let { _ ->
            val result = documentRepository.uploadDocument(document)
            // A failed upload keeps the document queued; the timer retries it.
            if (result.isFailure) {
                lastQueryFailed = true
                requestRunning = false
                restartTimer()
            } else {
                Log.v(TAG, "document has been uploaded ${document.filename}")
                // The document is marked synced before it is removed from the queue.
                documentRepository.updateSynced(document)
                onRemoveDocumentToUploadList(document.id)
            }
        } ?: kotlin.run {
            onRemoveDocumentToUploadList(document.id)
        }
    }

    private suspend fun synchSuccess(data: NetworkDatas) {
        Log.v(TAG, "success synchronization")

        // Dates are saved first, so a chained run asks only for changes newer than this answer.
        saveLastSynchedDates(data)

        // Sent items are removed by id, but only while the queue still holds the very item sent: a
        // newer version queued meanwhile under the same id stays for the next batch.
        val nbDatasBefore = datasToSend.getDatasToSend().size
        datasSent.filter { sent -> datasToSend.getDatasToSend().any { it === sent } }.forEach {
            if (it is NetworkList)
                datasToSend.removeList(it.id!!)
            if (it is NetworkStickyNote)
                datasToSend.removeStickyNote(it.id!!)
            if (it is NetworkShopping)
                datasToSend.removeShopping(it.id)
            if (it is NetworkEvent)
                datasToSend.removeEvent(it.id!!)
            if (it is NetworkMeal)
                datasToSend.removeMeal(it.id!!)
            if (it is NetworkRecipe)
                datasToSend.removeRecipe(it.id!!)
            if (it is NetworkCustomization)
                // A customization is removed without an id, since only one is held.
                datasToSend.removeCustomization()
        }
        val nbDatasAfter = datasToSend.getDatasToSend().size
        // Both flags must be cleared before chaining, because synchronizeNow aborts while
        // datasSent is non-empty or requestRunning is set.
        datasSent.clear()
        requestRunning = false
        lastQueryFailed = false
        // hasMore means the server has more changes to pull, so another run follows at once even
        // if nothing is queued.
        if (data.hasMore || datasToSend.hasDatasToSend()) {
            synchronizeNow()
        } else {
            restartTimer()
        }
    }

    /**
     * Only dates the answer carries overwrite the stored ones; a null keeps the previous date for
     * that type.
     */
    private fun saveLastSynchedDates(data: NetworkDatas) {
        Log.v(TAG, "update synced dates")
        data.newDateOfListSynch?.let { syncPrefs.lastDateOfListSynch = data.newDateOfListSynch }
        data.newDateOfEventSynch?.let { syncPrefs.lastDateOfEventSynch = data.newDateOfEventSynch }
        data.newDateOfShoppingSynch?.let {
            syncPrefs.lastDateOfShoppingSynch = data.newDateOfShoppingSynch
        }
        data.newDateOfRecipeSynch?.let {
            syncPrefs.lastDateOfRecipeSynch = data.newDateOfRecipeSynch
        }
        data.newDateOfMealSynch?.let {
            syncPrefs.lastDateOfMealSynch = data.newDateOfMealSynch
        }
        data.newDateOfCustoSynch?.let {
            syncPrefs.lastDateOfCustoSynch = data.newDateOfCustoSynch
        }
        data.newDateOfPostItSynch?.let {
            syncPrefs.lastDateOfStickNotesSynch = data.newDateOfPostItSynch
        }
    }

    /**
     * Reports the error to Crashlytics and frees the batch. The items were never removed from the
     * queue, so the retry sends them again.
     */
    private suspend fun synchFailed(error: Throwable) {
        // The user id is set only when an active profile exists.
        userPreferences.activeProfileId?.let { Firebase.crashlytics.setUserId(it) }
        Firebase.crashlytics.recordException(error)
        Firebase.crashlytics.log(error.message ?: "")

        error.printStackTrace()
        lastQueryFailed = true
        datasSent.clear()
        requestRunning = false
        Log.e(TAG, "failed synchronization")
        restartTimer()
    }

    /**
     * Example: after a success with an empty queue the delay is 300000 ms (5 min), and with items
     * still queued it is 0, so a run starts at once. After failures, the first three retries wait
     * 60 s each as nbRetry goes 1, 2, 3; from the fourth on, each waits 150 s.
     */
    private suspend fun restartTimer() {
        eventBus.emitEvent(AppEvent.STOP_SYNCING)

        job?.cancel()
        if (!lastQueryFailed) {
            nbRetry = 0
            timerInterval = if (datasToSend.hasDatasToSend()) 0L else 300000L
        } else {
            if (nbRetry < 3) {
                timerInterval = 60000L //1min
                nbRetry++
            } else {
                timerInterval = 150000L //2min30sec
            }
        }

        Log.d(TAG, "next synchronization in ${timerInterval / 1000} s")
        Log.d(TAG, "--------------------------------------------")

        // A new scope is created on each call; job keeps the returned Deferred, and cancelling it
        // ends the delay loop.
        job = CoroutineScope(Dispatchers.IO).launchPeriodicAsync(timerInterval) {
            synchronizeNow()
        }
    }

    // Runs action every repeatMillis while the scope is active; a non-positive interval runs it once right away.
    private fun CoroutineScope.launchPeriodicAsync(
        repeatMillis: Long,
        action: suspend () -> Unit
    ): Deferred<Any> = async {
        if (repeatMillis > 0) {
            while (isActive) {
                delay(repeatMillis)
                action()
            }
        } else {
            // This inner async is a child of the outer one, so cancelling job cancels it as well.
            async { action() }
        }
    }

    /**
     * Cancels only when the last request succeeded and nothing is queued, so pending work and
     * retries keep their timer.
     */
    fun stopTimer() {
        if (!lastQueryFailed && !datasToSend.hasDatasToSend()) {
            job?.cancel()
            Log.d(TAG, "--------------------------------------------")
            Log.d(TAG, "Stopped")
        }
    }

    /**
     * Cancels the timer whatever the state. The queue is kept, and a later synchronizeNow or
     * startSynchronization picks it up again.
     */
    fun stopSynchronization() {
        job?.cancel()
        Log.d(TAG, "--------------------------------------------")
        Log.d(TAG, "Stopped")
    }

    /**
     * Sorts the batch by type into the request; a customization fills a single field. The stored
     * per-type dates let the server return only newer changes, and the active profile and the
     * Google calendars to sync are added as well.
     */
    private suspend fun buildDatasParams(): NetworkDatasParameters {
        val datasParams = NetworkDatasParameters()
        datasSent.forEach {
            when (it) {
                is NetworkList -> datasParams.lists.add(it)
                is NetworkShopping -> datasParams.shoppings.add(it)
                is NetworkMeal -> datasParams.meals.add(it)
                is NetworkRecipe -> datasParams.recipes.add(it)
                is NetworkEvent -> datasParams.events.add(it)
                is NetworkCustomization -> datasParams.customization = it
                is NetworkStickyNote -> datasParams.stickyNotes.add(it)
            }
        }
        datasParams.lastDateOfListSync = syncPrefs.lastDateOfListSynch
        datasParams.lastDateOfStickyNoteSync = syncPrefs.lastDateOfStickNotesSynch
        datasParams.lastDateOfEventSync = syncPrefs.lastDateOfEventSynch
        datasParams.lastDateOfShoppingSync = syncPrefs.lastDateOfShoppingSynch
        datasParams.lastDateOfMealSync = syncPrefs.lastDateOfMealSynch
        datasParams.lastDateOfRecipeSync = syncPrefs.lastDateOfRecipeSynch
        datasParams.lastDateOfCustoSync = syncPrefs.lastDateOfCustoSynch
        datasParams.by = userPreferences.activeProfileId
        datasParams.listGoogleExternalCalendar =
            googleCalendarsRepository.getGoogleCalendarsForSync()

        return datasParams
    }
}
