/*
 * Stamps every outgoing request with the shared device headers, the stored session value and a
 * no-cache directive, then passes it down the chain.
 */
package com.ralmelor.familydaily.data.remote.family_daily.interceptors

import android.content.Context
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.data.remote.family_daily.interceptors.header.addFamilyDailyHeaders
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(@ApplicationContext private val context: Context) :
    Interceptor {

    companion object {
        private const val HEADER_FAMILY_ORGANIZER_KEY = "X-HEADER-FAMILYORGANIZER"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A new SessionManager is built on each request, so the header carries whatever value is
        // stored when the request is sent.
        val base64 = SessionManager(context).getBase64()

        val newRequest = request.newBuilder()
            .addFamilyDailyHeaders(context)
            .addHeader(HEADER_FAMILY_ORGANIZER_KEY, base64)
            .cacheControl(CacheControl.Builder().noCache().build())
            .build()

        return chain.proceed(newRequest)
    }
}
