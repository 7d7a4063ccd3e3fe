/*
 * Produces fake recipe models shaped like network responses, each with empty ingredient and
 * instruction lists.
 */
package com.ralmelor.familydaily.dummy

import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularRecipe
import com.ralmelor.familydaily.spoonacular.enums.CookTime
import com.thedeanda.lorem.LoremIpsum
import kotlin.random.Random

object RecipeDummy {

    fun random(): List<NetworkSpoonacularRecipe> {
        // Ids may be negative or repeat, since nextLong spans all Long values; servings run 1 to 9
        // because the upper bound is exclusive.
        return List(10) {
            NetworkSpoonacularRecipe(
                id = Random.nextLong(),
                title = LoremIpsum.getInstance().getTitle(1, 4),
                readyInMinutes = CookTime.values().random().getMaxReadyTime(),
                servings = Random.nextInt(1, 10),
                image = "https://source.unsplash.com/random",
                extendedIngredients = listOf(),
                analyzedInstructions = listOf(),
            )
        }
    }
}
