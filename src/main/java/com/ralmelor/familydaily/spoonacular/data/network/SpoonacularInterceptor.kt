/*
 * OkHttp interceptor that rewrites the URL of each request before it goes on down the chain.
 */
package com.ralmelor.familydaily.spoonacular.data.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Spoonacular API key to every request as the apiKey query parameter.
 */
class SpoonacularInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val url = original.url.newBuilder()
            .addQueryParameter(API_KEY_PARAM, API_KEY)
            .build()
        // Only the URL changes; method, headers and body come from the original request.
        return chain.proceed(original.newBuilder().url(url).build())
    }

    companion object {
        private const val API_KEY_PARAM = "apiKey"
        private const val API_KEY = "SPOONACULAR_API_KEY_PLACEHOLDER"
    }
}
