/*
 * Checks syncing between devices and the backend with real activities and view models. Notes and
 * lists are saved through their detail view models. Their arrival is then read back from the home
 * screen of this device, from a second device logged in by QR, and from server's stored records.
 * Waits poll through await until a lambda stops giving null, and
 * RefreshViewModel.isRefreshingState tells whether a sync is still running. The last test builds
 * the meal mapper chain directly and maps a meal item that has no recipe.
 */
package com.ralmelor.familydaily.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsViewModel
import com.ralmelor.familydaily.ui.model.list.ListItemUi
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginViewModel
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.RefreshViewModel
import com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel
import com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteDetailViewModel
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.ui.model.home.StickyNoteUi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ralmelor.familydaily.data.remote.family_daily.mappers.NetworkDocumentToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.meal.NetworkMealItemChefToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.meal.NetworkMealItemRecipeToCrossRefMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.meal.NetworkMealItemToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.meal.NetworkMealToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.meal.NetworkMealToSavableMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.recipe.NetworkInstructionsToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.recipe.NetworkRecipeToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.recipe.NetworkRecipeToSavableMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.shopping.NetworkShoppingListItemToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMeal
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMealItem

/** The sync rules: what is queued while a request runs goes up in the next batches, until none is left. */
@RunWith(AndroidJUnit4::class)
class SyncTest : AppTest() {

    /**
     * Takes the latest home items, keeps only sticky notes and returns their titles sorted, so
     * on-screen order does not matter; before any emission the list is empty.
     */
    private fun notes(main: MainActivity) = ViewModelProvider(main)[HomeViewModel::class.java].itemsState.replayCache
        .lastOrNull().orEmpty().filterIsInstance<StickyNoteUi>().map { it.title }.sorted()

    @Test
    fun `seven notes and a list saved at once all reach another device, a deleted note leaves home and a blank one is never saved`() {
        val models = newFamily("ida@example.com")
        val (_, kidLink) = addMember("Kid")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each key gives a separate StickyNoteDetailViewModel on the same activity. The note is
        // used only after setOnStickyNote's callback has fired, meaning it has loaded.
        fun note(key: String) = ViewModelProvider(main)[key, StickyNoteDetailViewModel::class.java].also { model ->
            await<Any> { var loaded = false; model.setOnStickyNote { loaded = true }; loaded.takeIf { it } }
        }
        // Seven shared notes are saved back to back without waiting, so later saves are queued
        // while earlier requests still run.
        val saved = (1..7).map { i -> note("note $i").apply { onTextChanged("Note $i"); setShared(true); save() } }
        val list = ViewModelProvider(main)["list", ListDetailsViewModel::class.java]
        main.lifecycleScope.launch { list.listItemsUiState.collect() } // as its screen does
        // addNewListItem runs on every poll until an item shows, so more than one Stamps item may
        // be added; the check only needs one.
        await { list.addNewListItem("Stamps"); list.listItemsUiState.value.items.filterIsInstance<ListItemUi>().takeIf { it.isNotEmpty() } }
        list.onTitleChanged("Errands")
        list.save()
        val blank = note("blank").apply { save() }
        // A note with no text is refused with the no-note error instead of being saved.
        assertEquals(ErrorMessage(R.string.sticky_note_detail_error_no_note), blank.uiState.value.errorMessage)
        val titles = (1..7).map { "Note $it" }
        // Sorted, the titles read Note 1 to Note 7, matching what notes returns; deleting the last
        // saved note should leave Note 1 to Note 6.
        await { notes(main).takeIf { it == titles } }
        saved.last().delete()
        await { notes(main).takeIf { it == titles.dropLast(1) } }
        // Both devices share this test's one database, which a log-in clears: the uploads land, and the first device's
        // syncs end (a late answer would set its sync point after the clear), first.
        val syncing = ViewModelProvider(main)[RefreshViewModel::class.java].isRefreshingState
        // Waits for seven note records and one list on the server and for this device's sync to be
        // idle before the QR log-in clears the database.
        await { server.takeIf { it.stored("ida@example.com", "postIts").size == 7 && it.stored("ida@example.com", "lists").size == 1 && !syncing.value } }
        val qrLogIn = models[QrLoginViewModel::class.java]
        assertEquals(Resource.Success::class, result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(kidLink) }::class)
        // The member's device pulls to refresh until the uploads of the first have all landed.
        val device = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val refresh = ViewModelProvider(device)[RefreshViewModel::class.java]
        // Each failed check starts a refresh and sleeps 200 ms before giving null, so every poll
        // triggers a fresh pull; containsAll needs only the six remaining titles.
        await { notes(device).takeIf { it.containsAll(titles.dropLast(1)) } ?: run { refresh.refresh(); Thread.sleep(200); null } }
        // Selecting the list tab brings up the list screen, so texts can find its title.
        device.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_list
        await { texts(device).takeIf { "Errands" in it } ?: run { refresh.refresh(); Thread.sleep(200); null } }
    }

    @Test
    fun `a note saved again while its first save is being sent reaches the server as saved last`() {
        newFamily("sync-again@example.com")
        // The count of syncs received before the screen starts, so the start's own sync can be
        // told apart.
        val before = server.syncsArrived.get()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val syncing = ViewModelProvider(main)[RefreshViewModel::class.java].isRefreshingState
        val note = ViewModelProvider(main)[StickyNoteDetailViewModel::class.java].also { model ->
            await<Any> { var loaded = false; model.setOnStickyNote { loaded = true }; loaded.takeIf { it } }
        }
        await { (server.syncsArrived.get() > before && !syncing.value).takeIf { it } } // the start's sync is over
        server.holding {
            val arrived = server.syncsArrived.get()
            note.apply { onTextChanged("Milk"); setShared(true); save() }
            await { server.syncsArrived.get().takeIf { it > arrived } } // its sync waits for the server's answer
            // This second save happens while the first sync is still held unanswered, so the newer
            // text must go up in a later batch.
            note.apply { onTextChanged("Bread"); save() }
            // The home screen shows only the new title before the held answer is released.
            await { notes(main).takeIf { it == listOf("Bread") } }
            Thread.sleep(200) // a stored note is queued right after
        }
        // Once holding ends, the server must end up with the last-saved text, not the first.
        await { server.titles("sync-again@example.com", "postIts").takeIf { it == listOf("Bread") } }
    }

    @Test
    fun `a synced meal whose dish has no recipe maps, with no recipe link for that dish`() {
        val mapper = NetworkMealToSavableMapper(NetworkMealToEntityMapper(), NetworkMealItemToEntityMapper(), NetworkMealItemChefToEntityMapper(), NetworkMealItemRecipeToCrossRefMapper(),
            NetworkRecipeToSavableMapper(NetworkRecipeToEntityMapper(), NetworkShoppingListItemToEntityMapper(), NetworkInstructionsToEntityMapper(), NetworkDocumentToEntityMapper()))
        // One meal with a single item whose recipe and other optional fields are null; the
        // arguments are positional, following NetworkMeal's constructor.
        val meal = mapper.transform(NetworkMeal("M1", null, null, listOf(NetworkMealItem("I1", null, null, null, null)), 0, false, "p1", null))
        // The item is still mapped by id, and zero cross-refs means no recipe link is made for
        // that dish.
        assertEquals(listOf("I1") to 0, meal.mealItemEntities.map { it.id } to meal.mealItemRecipeCrossRefs.size)
    }
}
