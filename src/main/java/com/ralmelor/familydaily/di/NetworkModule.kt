/*
 * Builds two HTTP stacks that differ only in their first interceptor, AuthInterceptor or
 * OtherInterceptor, with UnauthorizedInterceptor after it in both. Each stack's client is wrapped
 * in a Retrofit with the same base URL, Gson converter and timeouts. The qualifier pairs keep the
 * two chains apart at injection. No provider is scoped, so each injection builds a new client and
 * Retrofit.
 */
package com.ralmelor.familydaily.di

import com.google.gson.GsonBuilder
import com.ralmelor.familydaily.data.remote.family_daily.interceptors.AuthInterceptor
import com.ralmelor.familydaily.data.remote.family_daily.interceptors.OtherInterceptor
import com.ralmelor.familydaily.data.remote.family_daily.interceptors.UnauthorizedInterceptor
import com.ralmelor.familydaily.utils.debug
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Provides
import java.text.DateFormat
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @AuthRetrofitClient
    @Provides
    fun provideAuthorizedRetrofit(
        @AuthInterceptorOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit = buildRetrofit(okHttpClient)

    @OtherRetrofitClient
    @Provides
    fun provideOtherRetrofit(
        @OtherInterceptorOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit = buildRetrofit(okHttpClient)

    /**
     * Both Retrofit providers use this builder, and Gson formats Date values with the java.text
     * DateFormat.LONG style.
     */
    private fun buildRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val gson = GsonBuilder().setDateFormat(DateFormat.LONG).create()
        return Retrofit.Builder()
            .baseUrl(providesBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @AuthInterceptorOkHttpClient
    @Provides
    fun provideAuthInterceptorOkHttpClient(
        authInterceptor: AuthInterceptor,
        unauthorizedInterceptor: UnauthorizedInterceptor
    ): OkHttpClient = buildOkHttpClient(listOf(authInterceptor, unauthorizedInterceptor))

    @OtherInterceptorOkHttpClient
    @Provides
    fun provideOtherInterceptorOkHttpClient(
        otherInterceptor: OtherInterceptor,
        unauthorizedInterceptor: UnauthorizedInterceptor
    ): OkHttpClient = buildOkHttpClient(listOf(otherInterceptor, unauthorizedInterceptor))

    private fun buildOkHttpClient(interceptors: List<Interceptor>): OkHttpClient {
        // callTimeout caps the whole call, including any redirects followed, at 60 seconds, the
        // same as each connect, write and read limit.
        val builder = OkHttpClient.Builder()
            .callTimeout(DEFAULT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .followRedirects(true)

        // Interceptors run in list order. The auth or other interceptor sees the outgoing request
        // before UnauthorizedInterceptor and sees the response after it.
        interceptors.forEach { builder.addInterceptor(it) }

        // The logger is added last, so it records the request as already changed by the earlier
        // interceptors. BODY level logs headers and full bodies.
        debug {
            val level = HttpLoggingInterceptor.Level.BODY
            val interceptor = HttpLoggingInterceptor()
                .setLevel(level)
            builder.addInterceptor(interceptor)
        }

        return builder.build()
    }

    /**
     * Exposed as an unqualified String binding. Any other unqualified String provider in the same
     * component would clash with it. The system property familydaily.baseUrl, when set before the
     * app starts, replaces the default URL.
     */
    @Provides
    fun providesBaseUrl() = System.getProperty("familydaily.baseUrl") ?: "https://app.sample-service.example"

    companion object {
        private const val DEFAULT_TIMEOUT = 60 //seconds
        private const val WRITE_TIMEOUT = 60 //seconds
        private const val CONNECT_TIMEOUT = 60 //seconds
        private const val READ_TIMEOUT = 60 //seconds
    }
}
