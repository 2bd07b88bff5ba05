/*
 * Hands every incoming FCM message and token refresh straight to Airship's Firebase integration,
 * which does all the processing.
 */
package com.welravel.messagingservice.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class AirshipFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
    }

    override fun onNewToken(token: String) {
        // The new token string is not passed on; the integration only receives the application
        // context.
        AirshipFirebaseIntegration.processNewToken(applicationContext)
    }
}
