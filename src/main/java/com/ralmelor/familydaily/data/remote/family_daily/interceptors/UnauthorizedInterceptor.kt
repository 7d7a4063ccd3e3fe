/*
 * Watches every response and, when the server answers 401 while the session is still marked
 * authorized, emits a logout event on the event bus. The response itself is returned unchanged.
 * Emission runs in the injected external scope, so the network thread does not wait on
 * subscribers.
 */
package com.ralmelor.familydaily.data.remote.family_daily.interceptors

import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.di.ExternalScope
import com.ralmelor.familydaily.utils.AppEvent
import com.ralmelor.familydaily.utils.FamilyDailyEventBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class UnauthorizedInterceptor @Inject constructor(
    private val eventBus: FamilyDailyEventBus,
    private val sessionManager: SessionManager,
    @ExternalScope val coroutineScope: CoroutineScope
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // A 401 while logged in means the session is no longer valid
        if (sessionManager.isAuthorized() && response.code == 401) {
            // The launch does not wait: the response returns before the event is delivered, and
            // several concurrent 401s can each emit a LOGOUT.
            coroutineScope.launch {
                eventBus.emitEvent(AppEvent.LOGOUT)
            }
        }

        return response
    }
}
