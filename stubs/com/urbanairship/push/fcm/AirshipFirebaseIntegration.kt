// Stand-in for Urban Airship's FCM integration (its SDK is not served): hands FCM messages and
// tokens to the stand-in Airship.
package com.urbanairship.push.fcm

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage

object AirshipFirebaseIntegration {

    @JvmStatic
    fun processMessageSync(context: Context, message: RemoteMessage) {
        UAirship.shared(context).pushManager.deliver(PushMessage(message.data))
    }

    /** The new token registers the channel. */
    @JvmStatic
    fun processNewToken(context: Context) {
        UAirship.shared(context).channel.register()
    }
}
