/*
 * Checks the Room database in memory: lists, shopping lists and events are saved through their
 * DAOs and a shopping data source, then read back and run through the sync queries. Each test
 * builds its own empty database and closes it afterwards. The private builders fill the long
 * positional entity constructors with fixed values and vary only the ids and the flags a test
 * checks. The list test saves the same id three times to show that deleting and restoring replace
 * the row.
 */
package com.ralmelor.familydaily.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralmelor.familydaily.data.local.data_source.LogsLocalDataSource
import com.ralmelor.familydaily.data.local.data_source.shopping.ShoppingLocalDataSource
import com.ralmelor.familydaily.data.local.db.AppDatabase
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import com.ralmelor.familydaily.data.local.db.entities.list.helper.SavableList
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableLogs
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableShoppingList
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.enums.LogAction
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.enums.Reminder
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DatabaseTest {
    /**
     * A property, so each test instance gets a fresh, empty database that keeps nothing after
     * closing; allowing main-thread queries stops Room's thread check from rejecting DAO calls
     * made straight from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    /**
     * Runs after every test and drops the in-memory database with all its rows.
     */
    @After fun close() = db.close()

    /**
     * Only the id and the deleted and synced flags vary; the title is derived from the id, so
     * list("L1") is titled "Chores L1", and the single reminder is what the first test expects to
     * read back.
     */
    private fun list(id: String, synced: Boolean = false, deleted: Boolean = false) = ListEntity(
        id, "Chores $id", null, 1_700_000_000_000, null, null, listOf("p1"), null, listOf(Reminder.THIRTY_MIN_BEFORE),
        null, ListType.CHECK, deleted, false, false, false, "p1", Date(1_700_000_000_000), false, synced, RecurringMode.NEVER.value
    )

    /**
     * Each item's title is derived from its id, and its index gives the order the first test sorts
     * by.
     */
    private fun item(id: String, listId: String, index: Int) =
        ListItemEntity(id, listId, "Item $id", null, null, null, null, false, null, null, index)

    /**
     * Every list gets exactly two items, "<id>-a" at index 0 and "<id>-b" at index 1, so L1 gets
     * "L1-a" and "L1-b"; the assignee cross refs are left null.
     */
    private fun savable(entity: ListEntity) = SavableList(entity, listOf(item("${entity.id}-a", entity.id, 0), item("${entity.id}-b", entity.id, 1)), emptyList(), listAssigneeCrossRefs = null)

    /**
     * The flag just before status is true exactly when status is null, so shopping("S2", null)
     * sets it and shopping("S1", "CREATED") clears it; the second test's sync assertion depends on
     * this pairing.
     */
    private fun shopping(id: String, status: String?) = ShoppingListEntity(
        id, "Groceries $id", null, null, null, null, null, null, false, false, "p1", 1_700_000_000_000, false, false, status == null, status
    )

    @Test
    fun `a list is saved with its items, only unsynced lists are to sync, and soft delete hides then recovery restores it`() = runBlocking {
        val dao = db.listDao()
        // Both lists go in one call; L2 is saved as already synced.
        dao.save(listOf(savable(list("L1")), savable(list("L2", synced = true))))

        // The !! makes the test fail at once if L1 was not stored.
        val details = dao.getListDetails("L1")!!
        assertEquals("Chores L1", details.listEntity.title)
        assertEquals(listOf(Reminder.THIRTY_MIN_BEFORE), details.listEntity.reminders)
        // Sorting by index keeps the check independent of the order the relation query returns
        // items in.
        assertEquals(listOf("Item L1-a", "Item L1-b"), details.listItems.sortedBy { it.index }.map { it.title })
        // Only L1 is listed, because L2 was saved with synced = true.
        assertEquals(listOf("L1"), dao.getListsToSync()!!.map { it.listEntity.id })

        // Saving the same id again with deleted = true replaces the row instead of adding one.
        dao.save(savable(list("L1", deleted = true)))
        // The stream's first emission leaves out the soft-deleted L1.
        assertEquals(listOf("L2"), dao.getListDataStream().first().map { it.listEntity.id })
        // Although L1 was never synced, being deleted keeps it out of the sync query.
        assertNull(dao.getListToSync("L1"))

        dao.save(savable(list("L1")))
        assertEquals(setOf("L1", "L2"), dao.getListDataStream().first().map { it.listEntity.id }.toSet())
        // Still two items after L1 was saved three times, so re-saving the same item ids replaces
        // them instead of duplicating them.
        assertEquals(2, dao.getListDetails("L1")!!.listItems.size)
    }

    @Test
    fun `a shopping list is read back with its items and logs, and only changed shopping lists are to sync`() = runBlocking {
        // Each item's id and name are the same string, so "milk" and "bread" serve as both.
        val items = listOf("milk", "bread").map { ShoppingListItemEntity(id = it, documentId = null, name = it, completed = false, custom = false, action = null) }
        val logs = LogsLocalDataSource(db.logDao())
        // The shopping data source gets the log data source, so the logs inside a saved shopping
        // list are stored through it.
        val shoppings = ShoppingLocalDataSource(db, db.shoppingListDao(), db.shoppingListItemDao(), db.shoppingItemCrossRefDao(), logs)
        // Builds a log for shopping list S1 by profile p1 at time [at].
        val log = { id: String, at: Long, action: LogAction -> LogEntity(id, at, "p1", action, "S1") }
        // S1 is saved with both items, a cross ref linking each item to S1, and two logs: g1 at
        // time 1 and g2 at time 2.
        shoppings.save(SavableShoppingList(shopping("S1", "CREATED"), items, items.map { ShoppingListItemCrossRef("S1", it.id) }, emptyList(), null,
            listOf(SavableLogs(listOf(log("g1", 1, LogAction.ACTION_CREATE_LIST), log("g2", 2, LogAction.ACTION_EDIT_LIST)), emptyList()))))
        // S2 has no items and a null status.
        shoppings.save(SavableShoppingList(shopping("S2", null), emptyList(), emptyList(), emptyList(), null))

        // Logs come back newest first: g2 (time 2) before g1 (time 1).
        assertEquals(listOf("g2", "g1"), logs.getLogsByListId("S1").first().map { it.id })

        val details = db.shoppingListDao().getShoppingListDetails("S1")!!
        // Items are reached through the cross refs; a set is compared because their order is not
        // fixed here.
        assertEquals(setOf("milk", "bread"), details.shoppingListItems.map { it.shoppingListItemEntity.name }.toSet())
        // Only S1, the list with a status, is offered for sync; S2 is not.
        assertEquals(listOf("S1"), db.shoppingListDao().getShoppingListsToSync().map { it.shoppingListEntity.id })
    }

    @Test
    fun `a recurring event is stored and read back with its rule, and is unsynchronized until synced`() = runBlocking {
        // The end is 3_600_000 ms, one hour, after the start; the event belongs to recurring id R1
        // and is saved unsynced.
        val event = EventWrapper("E1", "Swimming", 1_700_000_000_000, 1_700_003_600_000, 1_710_000_000_000,
            RecurringMode.WEEKLY, "{\"id\":\"E1\"}", "R1", deleted = false, synced = false)
        db.eventDao().upsert(event)

        // Whole-object equality shows every field, including the rule string, survives the round
        // trip; single() also fails if anything other than exactly one row matches R1.
        assertEquals(event, db.eventDao().getEventsByRecurringId("R1").single())
        assertEquals(listOf("E1"), db.eventDao().getUnsynchronized().map { it.id })
        // Upserting the same id replaces the row, so the synced copy leaves the unsynchronized
        // query empty.
        db.eventDao().upsert(event.copy(synced = true))
        assertEquals(emptyList<String>(), db.eventDao().getUnsynchronized().map { it.id })
    }
}
