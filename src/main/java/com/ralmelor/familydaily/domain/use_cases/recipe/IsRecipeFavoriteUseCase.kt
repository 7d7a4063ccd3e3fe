/*
 * Reports a recipe as favorite only when the repository finds a recipe whose parent id matches, so
 * existence alone decides the answer.
 */
package com.ralmelor.familydaily.domain.use_cases.recipe

import com.ralmelor.familydaily.data.repository.RecipesRepository

import javax.inject.Inject

class IsRecipeFavoriteUseCase @Inject constructor(
    private val recipesRepository: RecipesRepository
) {
    suspend operator fun invoke(parentId: String): Boolean =
        recipesRepository.getRecipeByParentId(parentId) != null
}
