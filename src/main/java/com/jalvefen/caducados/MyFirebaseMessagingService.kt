/*
 * When messaging issues a new registration token, logs it and passes it with the users name to
 * UpdatePushTokenUseCase.
 */
package com.jalvefen.caducados

import com.google.firebase.messaging.FirebaseMessagingService
import com.jalvefen.caducados.modules.splash.useCases.UpdatePushTokenUseCase
import com.jalvefen.comun.TrazaMia

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        TrazaMia.d(TAG, "Refreshed token: $token")
        UpdatePushTokenUseCase().update(FirebaseConstants.BD_NAME_USERS, token)
    }
}
