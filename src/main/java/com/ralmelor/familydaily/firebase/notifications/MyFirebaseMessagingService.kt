package com.ralmelor.familydaily.firebase.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralmelor.familydaily.domain.use_cases.datas.SynchronizeNowUseCase
import com.ralmelor.familydaily.domain.use_cases.profile.UpdateFirebaseTokenUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** A new push token goes to the server; a push message means other data waits there, so it syncs. */
@AndroidEntryPoint(FirebaseMessagingService::class)
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var updateFirebaseTokenUseCase: UpdateFirebaseTokenUseCase

    @Inject
    lateinit var synchronizeNowUseCase: SynchronizeNowUseCase

    override fun onNewToken(token: String) {
        updateFirebaseTokenUseCase()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        synchronizeNowUseCase()
    }
}
