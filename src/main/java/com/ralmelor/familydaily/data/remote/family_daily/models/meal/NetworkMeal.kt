/*
 * Describes one meal with its date, meal time, items, type, deletion flag, creator and last
 * modification date. Every field is nullable, and the class extends NetworkAbstractData.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.meal

import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkAbstractData

data class NetworkMeal(
        val id: String?,
        val date: Long?,
        val mealTime: Long?,
        val items: List<NetworkMealItem>?,
        val type: Int?,
        val deleted: Boolean?,
        val createdBy: String?,
        val lastModDate: Long?
): NetworkAbstractData()
