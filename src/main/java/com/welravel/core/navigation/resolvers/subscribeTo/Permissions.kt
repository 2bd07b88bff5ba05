/*
 * Handles request-notification-permission actions. Calling subscribe registers a handler with the
 * injected garden, and the handler keeps the given context. Each notification is logged first and
 * then passed through the shared user-state check in Helper. The action data is then read as an on
 * or off flag and passed, with the context, to the permission manager.
 */
package com.welravel.core.navigation.resolvers.subscribeTo

import android.content.Context

import com.welravel.core.navigation.delegate.Navigator
import com.welravel.core.navigation.resolvers.StoryResolver
import com.welravel.core.permissions.PermissionManager
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.action
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.welravel.core.navigation.resolvers.subscribeTo.Helper.Companion.isCorrectUserStateInSession
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class Permissions : KoinComponent {

    private val logger: SkyLogger by inject()
    private val storyResolver: StoryResolver by inject()
    private val garden: GardenProtocol by inject()
    private val permissionManager: PermissionManager by inject()

    private val LOG_TAG = Permissions::class.java.simpleName
    /**
     * Must be assigned before it is read; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    private fun toNotificationPermissions(context: Context) {
        // This log runs for every notification, including ones the state check later rejects.
        garden.on(-sky.ui.type.action.then.request.permission.notifications) { notification ->
           logger.d(LOG_TAG, "Navigation subscribeToPermissions test $notification")
            if (isCorrectUserStateInSession(notification, storyResolver)) {
            notification.action?.let {
                // Only data equal to the exact string "true" enables. Null, "TRUE" or a non-string
                // Boolean true all give false.
                val isEnabled: Boolean = it.data == "true"
                logger.d(LOG_TAG, "Navigation subscribeToPermissions $isEnabled")
                permissionManager.notification(isEnabled, context)
            }
        }
        }
    }

    /**
     * Nothing is registered until this is called.
     */
    fun subscribe(context: Context) {
        toNotificationPermissions(context)
    }
}
