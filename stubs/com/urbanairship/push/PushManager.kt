// Stand-in for Urban Airship (its SDK is not served): delivers pushes. A push with a Message Center
// id adds the message to the inbox; a push with an alert is posted as a notification whose tap opens
// NotificationProxyActivity, and the notification listener hears it posted.
package com.urbanairship.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import java.util.concurrent.atomic.AtomicInteger

class PushManager internal constructor(private val context: Context) {

    var notificationListener: NotificationListener? = null

    private val nextId = AtomicInteger(1000)

    internal fun deliver(push: PushMessage) {
        // The message is built from the push here; Airship instead refreshes the inbox from its
        // server.
        push.richPushMessageId?.let { MessageCenter.shared().addMessage(Message(it, push.title ?: push.alert)) }
        val alert = push.alert ?: return
        val info = NotificationInfo(push, nextId.getAndIncrement(), null)
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val open = PendingIntent.getActivity(context, info.notificationId,
            Intent(context, NotificationProxyActivity::class.java)
                .putExtra(NotificationProxyActivity.EXTRA_PUSH, push.toBundle())
                .putExtra(NotificationProxyActivity.EXTRA_ID, info.notificationId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(icon)
            .setContentTitle(push.title)
            .setContentText(alert)
            .setAutoCancel(true)
            .setContentIntent(open)
            .build()
        try {
            manager.notify(info.notificationId, notification)
        } catch (e: SecurityException) {
            // Without the notification permission nothing is shown; the listener still hears it.
        }
        notificationListener?.onNotificationPosted(info)
    }

    private companion object {
        const val CHANNEL = "com.urbanairship.default"
    }
}
