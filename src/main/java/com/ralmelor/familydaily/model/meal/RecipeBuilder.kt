/*
 * Holds id and title for the recipe DSL; build passes only these two to Recipe.
 */
package com.ralmelor.familydaily.model.meal

import com.ralmelor.familydaily.utils.randomId

class RecipeBuilder {
    var id: String = randomId()
    var title: String = ""

    fun title(block: () -> String){
        title = block()
    }

    fun build(): Recipe{
        return Recipe(id = id,
                title = title)
    }
}
