/*
 * Records whether the device currently allows this app's notifications in the injected Garden
 * state. A caller passes permission=true and a Context to notification(), which asks
 * NotificationManagerCompat and stores the enabled or disabled value under the notification-center
 * status tag; with permission=false nothing is read or written.
 */
package com.welravel.core.permissions

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.tag.sky
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PermissionManager(): KoinComponent {

    private val app: Garden<Store, SkyFirestore.Functions> by inject()

    /***
     * Saves user's notification center choice
     * to Garden store for Sky Namespace
     */
    private fun saveNotificationStatusInState(notificationEnabled: Boolean) {
        val status = sky.ui.device.settings.permission.notifications.notification_center.status
        val value = when (notificationEnabled) {
            true -> status.enabled
            false -> status.disabled
        }
        app.state.set(status,value)
    }

    fun notification(permission: Boolean = false, context: Context?, ){

        if(permission){
            // A null context counts as disabled, so the state is still written, with the disabled
            // value.
            val notificationEnabled = context?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
            saveNotificationStatusInState(notificationEnabled)
        }
    }

}
