/*
 * Converts a network shopping list into its local entity. The entity is always marked synced
 * because its data came from the server, and the date is converted with fromUnix only when
 * present.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShopping
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ext.fromUnix
import com.ralmelor.familydaily.mappers.Mapper

import javax.inject.Inject

class NetworkShoppingListToEntityMapper @Inject constructor() :
    Mapper<NetworkShopping, ShoppingListEntity> {
    /**
     * Throws IllegalArgumentException if id, title, createdBy or lastModDate is null. Each entry
     * in reminders goes through reminderOf and mapNotNull drops any null results, while the single
     * reminder field keeps whatever reminderOf returns.
     */
    override fun transform(data: NetworkShopping) = ShoppingListEntity(
        id = requireNotNull(data.id),
        title = requireNotNull(data.title),
        notes = data.notes,
        date = data.date?.fromUnix(),
        assignees = data.assignees,
        reminder = Reminder.reminderOf(data.reminder),
        reminders = data.reminders?.mapNotNull { Reminder.reminderOf(it) },
        location = data.location,
        archived = data.archived,
        deleted = data.deleted,
        createdBy = requireNotNull(data.createdBy),
        lastModDate = requireNotNull(data.lastModDate),
        demo = data.demo,
        deltaUpdate = data.deltaUpdate,
        synced = true
    )
}
