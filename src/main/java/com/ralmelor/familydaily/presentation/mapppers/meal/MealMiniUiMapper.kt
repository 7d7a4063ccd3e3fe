/*
 * Turns one stored meal, or its absence, into the compact UI model for one meal slot on a given
 * day. The id, items and chef flags come from the meal data when present. The colour comes from
 * the slot's position index. MealTimeUiMapper supplies both the stored time and a default time
 * taken from the setting.
 */
package com.ralmelor.familydaily.presentation.mapppers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.presentation.mapppers.profile.ProfileEntityToAvatarUiMapper
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi
import com.ralmelor.familydaily.utils.randomId

import javax.inject.Inject

class MealMiniUiMapper @Inject constructor(
    private val profileEntityToAvatarUiMapper: ProfileEntityToAvatarUiMapper,
    private val mealTimeUiMapper: MealTimeUiMapper,
    private val userPreferences: UserPreferences
) {
    fun transform(
        date: Long,
        mealData: MealData?,
        index: Int,
        mealTypeSettingEntity: MealTypeSettingEntity
    ): MealMiniUi {
        // Without a stored meal the slot still needs an id, so randomId() supplies one, and that
        // id belongs to no stored meal.
        val id = mealData?.mealEntity?.id ?: randomId()
        // Colour follows the setting's position in the caller's list rather than the meal type, so
        // reordering settings changes colours.
        val color = MealType.getMealTypeColor(index)
        val mealType = mealTypeSettingEntity.mealType
        val mealTime = mealTimeUiMapper.transform(date, mealData, mealTypeSettingEntity)
        // A null meal yields an empty item list. A missing recipe gives an empty title, and
        // amIChef is true when any chef's id equals the active profile id.
        val items = (mealData?.mealItemDatas ?: emptyList()).map { mealItemData ->
            MealItemMiniUi(
                id = mealItemData.mealItemEntity.id,
                title = mealItemData.recipeData?.recipeEntity?.title ?: "",
                chefs = profileEntityToAvatarUiMapper.transform(mealItemData.chefs),
                amIChef = mealItemData.chefs.any { it.id == userPreferences.activeProfileId }
            )
        }
        return MealMiniUi(
            id = id,
            color = color,
            date = date,
            type = mealType,
            mealTimeUi = mealTime,
            items = items
        )
    }
}
