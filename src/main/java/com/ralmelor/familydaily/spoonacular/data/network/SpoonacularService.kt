/*
 * Retrofit interface for two recipe endpoints, with fixed query parts in the paths and the rest
 * taken from arguments. Retrofit leaves a null cuisine, type or maxReadyTime out of the URL, while
 * offset and number are always sent.
 */
package com.ralmelor.familydaily.spoonacular.data.network

import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularRandomResponse
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularSearchResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface SpoonacularService {

    /**
     * Always asks for ten recipes.
     */
    @GET("recipes/random?number=10")
    suspend fun random(): NetworkSpoonacularRandomResponse

    /**
     * addRecipeInformation makes each result carry its ingredients and instructions.
     */
    @GET("recipes/complexSearch?addRecipeInformation=true")
    suspend fun complexSearch(
        @Query("query") query: String,
        @Query("cuisine") cuisine: String?,
        @Query("type") type: String?,
        @Query("maxReadyTime") maxReadyTime: Int?,
        @Query("offset") offset: Int,
        @Query("number") number: Int
    ): NetworkSpoonacularSearchResponse
}
