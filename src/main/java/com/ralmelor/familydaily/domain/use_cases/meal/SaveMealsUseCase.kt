/*
 * Saves meals locally and queues their sync forms and documents for the synchronizer. All of it
 * runs in the external scope.
 */
package com.ralmelor.familydaily.domain.use_cases.meal

import com.ralmelor.familydaily.data.local.db.mappers.sync.MealToSyncToNetworkMapper
import com.ralmelor.familydaily.data.repository.MealsRepository
import com.ralmelor.familydaily.di.ExternalScope
import com.ralmelor.familydaily.model.meal.Meal
import com.ralmelor.familydaily.model.meal.documents
import com.ralmelor.familydaily.sync.Synchronizer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveMealsUseCase @Inject constructor(
    private val mealsRepository: MealsRepository,
    private val synchronizer: Synchronizer,
    private val mealToSyncToNetworkMapper: MealToSyncToNetworkMapper,
    @ExternalScope private val externalScope: CoroutineScope
) {
    /**
     * Returns at once; the save and the queuing for sync run in the external scope.
     */
    operator fun invoke(meals: List<Meal>) {
        externalScope.launch {
            // All meals are stored before any sync form is read, because the sync forms come from
            // what was saved.
            mealsRepository.save(meals)

            // A meal with no sync form is skipped, so the network list can be shorter than meals.
            val networkMeals = meals.mapNotNull { meal ->
                mealsRepository.getMealToSync(meal.id)?.let { mealToSyncToNetworkMapper.transform(it) }
            }
            // Documents are taken from every passed meal, including meals whose sync form was
            // skipped.
            synchronizer.addMealsToSend(networkMeals, meals.documents(), true)
        }
    }
}
