/*
 * Applies the same shared device headers and no-cache directive as AuthInterceptor but sends no
 * session header, then forwards the rebuilt request.
 */
package com.ralmelor.familydaily.data.remote.family_daily.interceptors

import android.content.Context
import com.ralmelor.familydaily.data.remote.family_daily.interceptors.header.addFamilyDailyHeaders
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class OtherInterceptor @Inject constructor(@ApplicationContext private val context: Context) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val newRequest = original.newBuilder()
            .addFamilyDailyHeaders(context)
            .method(original.method, original.body)
            .cacheControl(CacheControl.Builder().noCache().build())
            .build()

        return chain.proceed(newRequest)
    }
}
