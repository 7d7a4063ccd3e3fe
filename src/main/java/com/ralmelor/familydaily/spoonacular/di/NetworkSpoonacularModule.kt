/*
 * Supplies the Retrofit instance for Spoonacular calls through Hilt's singleton component. The
 * Retrofit provider asks for the OkHttpClient tagged with the interceptor qualifier, so Hilt first
 * builds that client. The client carries a new SpoonacularInterceptor followed by a logging
 * interceptor, and Retrofit then wraps it with Gson conversion and a base URL. Neither provider
 * has a scope annotation, so each injection point gets a newly built instance.
 */
package com.ralmelor.familydaily.spoonacular.di

import com.google.gson.GsonBuilder
import com.ralmelor.familydaily.spoonacular.data.network.SpoonacularInterceptor
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkSpoonacularModule {

    @SpoonacularRetrofitClient
    @Provides
    fun provideSpoonacularRetrofit(
        @SpoonacularInterceptorOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return buildRetrofit(okHttpClient)
    }

    private fun buildRetrofit(okHttpClient: OkHttpClient): Retrofit {

        val gson = GsonBuilder()
            .create()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("familydaily.spoonacularUrl") ?: "https://api.spoonacular.com")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @SpoonacularInterceptorOkHttpClient
    @Provides
    fun provideSpoonacularInterceptorOkHttpClient(): OkHttpClient {
        val spoonacularInterceptor = SpoonacularInterceptor()

        return buildOkHttpClient(spoonacularInterceptor)
    }

    private fun buildOkHttpClient(
        interceptors: Interceptor
    ): OkHttpClient {
        // NONE level keeps request and response headers, query parameters and bodies out of the log.
        val httpInterceptor = HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.NONE)

        val builder = OkHttpClient.Builder()
        builder.apply {
            // callTimeout limits the whole call, redirects included, while the other three limit
            // each connection phase separately.
            callTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
        }

        return builder.apply {
            followRedirects(true)
            // Application interceptors run in the order they are added, so SpoonacularInterceptor
            // can change the request before the logging interceptor sees it.
            addInterceptor(interceptors)
            addInterceptor(httpInterceptor)
        }.build()
    }

    companion object {
       /**
        * All four values are seconds, converted to Long where the builder takes them.
        */
       private const val DEFAULT_TIMEOUT = 30
       private const val CONNECT_TIMEOUT = 30
       private const val WRITE_TIMEOUT = 30
       private const val READ_TIMEOUT = 30
    }
}
