// Stand-in for Urban Airship (its SDK is not served): the activity a tapped notification starts.
// It tells the notification listener; a deep link goes to the deep link listener (or, unhandled, to
// a view intent in this app); else, unless the listener handled the open, the app's launcher
// activity starts. The app's manifest declares it.
package com.urbanairship.push

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.urbanairship.UAirship

class NotificationProxyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val airship = UAirship.shared(this)
        val push = PushMessage.fromBundle(intent.getBundleExtra(EXTRA_PUSH))
        val info = NotificationInfo(push, intent.getIntExtra(EXTRA_ID, 0), null)
        val handled = airship.pushManager.notificationListener?.onNotificationOpened(info) ?: false
        val deepLink = push.deepLink
        try {
            when {
                deepLink != null -> if (airship.deepLinkListener?.onDeepLink(deepLink) != true) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
                !handled -> packageManager.getLaunchIntentForPackage(packageName)?.let {
                    startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                }
            }
        } catch (e: ActivityNotFoundException) {
            // Nothing in the app opens the link.
        }
        finish()
    }

    internal companion object {
        const val EXTRA_PUSH = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE"
        const val EXTRA_ID = "com.urbanairship.push.NOTIFICATION_ID"
    }
}
