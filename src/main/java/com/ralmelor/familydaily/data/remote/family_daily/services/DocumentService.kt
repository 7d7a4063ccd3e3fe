/*
 * Declares file transfer calls for documents attached to lists, recipes, meal items and shopping
 * entries. Downloads stream the body, while each upload sends one multipart part that the caller
 * builds, including its form field name and content type. Paths have no leading slash, so Retrofit
 * resolves them against the base URL's path.
 */
package com.ralmelor.familydaily.data.remote.family_daily.services

import com.ralmelor.familydaily.data.remote.family_daily.models.profile.ProfileResponse
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

interface DocumentService {
    @GET("api/accounts/me/lists/{listId}/documents/{documentId}")
    @Streaming
    suspend fun downloadListDocument(
        @Path("listId")
        listId: String,
        @Path("documentId")
        documentId: String
    ): ResponseBody

    /**
     * Uses the same path as the download above, told apart only by POST; it returns nothing,
     * unlike the other uploads.
     */
    @Multipart
    @POST("api/accounts/me/lists/{listId}/documents/{documentId}")
    suspend fun uploadListDocument(
        @Path("listId") listId: String,
        @Path("documentId") documentId: String,
        @Part file: MultipartBody.Part
    )

    @Multipart
    @POST("api/accounts/me/recipes/{recipeId}/documents/{documentId}")
    suspend fun uploadRecipes(
        @Path("recipeId") recipeId: String,
        @Path("documentId") documentId: String,
        @Part file: MultipartBody.Part
    ): ProfileResponse

    @Multipart
    @POST("api/accounts/me/meals/{mealId}/items/{mealItemId}/documents/{documentId}")
    suspend fun uploadMealDocument(
        @Path("mealId") mealId: String,
        @Path("mealItemId") mealItemId: String,
        @Path("documentId") documentId: String,
        @Part file: MultipartBody.Part
    ): ProfileResponse

    @Multipart
    @POST("api/accounts/me/shoppings/{shoppingId}/documents/{documentId}")
    suspend fun uploadShoppingDocument(
        @Path("shoppingId") shoppingId: String,
        @Path("documentId") documentId: String,
        @Part file: MultipartBody.Part
    ): ProfileResponse
}
