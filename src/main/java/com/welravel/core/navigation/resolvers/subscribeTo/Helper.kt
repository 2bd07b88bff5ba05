/*
 * Holds stateless navigation checks shared by the subscriber classes. The user-state gate is
 * called by the Calendar and Permissions handlers before they act on a notification. The
 * destination lookup resolves a tag id through CustomJourneyResolver and asks a Navigator to open
 * it.
 */
package com.welravel.core.navigation.resolvers.subscribeTo

import com.welravel.core.navigation.delegate.Navigator
import com.welravel.core.navigation.model.CustomDestination
import com.welravel.core.navigation.resolvers.CustomJourneyResolver
import com.welravel.core.navigation.resolvers.StoryResolver
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

class Helper {

    /**
     * For the state check below: a context without the app-state key gives true; the guest state
     * with an authenticated user gives false; the guest state with no authenticated user gives
     * true.
     */
    companion object {

        // A notification meant for the guest state is rejected once the user is authenticated.
        fun isCorrectUserStateInSession(
            notification: Notification,
            storyResolver: StoryResolver,
        ): Boolean =
            !(notification.context.containsKey(-sky.ui.device.app.state) &&
                notification.context[-sky.ui.device.app.state] == sky.ui.device.app.state.normal.guest._id &&
                storyResolver.isAuthenticated())

        /**
         * Returns true only when the tag maps to LICENSES and that destination has been opened.
         * Unknown tags and other destinations return false, so the caller can handle them another
         * way.
         */
        fun navigateToCustomDestination(tagId: String, navigator: Navigator): Boolean {
            val customDestination = CustomJourneyResolver.customJourneys[tagId]
            if (customDestination != null) {
                when (customDestination) {
                    CustomDestination.LICENSES -> { navigator.new(CustomDestination.LICENSES); return true }
                    else -> {}
                }
            }
            return false
        }
    }
}
