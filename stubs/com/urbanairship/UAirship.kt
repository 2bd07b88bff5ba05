// Stand-in for Urban Airship (its SDK is not served; a push service is not rebuilt): the shared
// instance that holds the push manager, the channel, the Message Center and the deep link listener.
// It takes off with the application (again with a new one), at the latest when the first push,
// token or opened notification arrives.
package com.urbanairship

import android.app.Application
import android.content.Context
import com.urbanairship.actions.DeepLinkListener
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.push.PushManager

class UAirship private constructor(val applicationContext: Context) {

    val pushManager = PushManager(applicationContext)

    val channel = AirshipChannel(applicationContext)

    var deepLinkListener: DeepLinkListener? = null

    internal val messageCenter = MessageCenter()

    companion object {
        private var instance: UAirship? = null

        @JvmStatic
        fun takeOff(application: Application) {
            shared(application)
        }

        @JvmStatic
        fun shared(): UAirship = synchronized(this) {
            instance ?: throw IllegalStateException("Take off must be called before shared()")
        }

        internal fun shared(context: Context): UAirship = synchronized(this) {
            // Another application context replaces the instance here, unlike Airship, where
            // takeOff acts only once per process.
            instance?.takeIf { it.applicationContext === context.applicationContext }
                ?: UAirship(context.applicationContext).also { instance = it }
        }
    }
}
