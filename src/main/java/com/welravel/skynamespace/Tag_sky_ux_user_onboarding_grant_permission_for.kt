/*
 * Ends the chain at notifications: an id of "p.for" yields "p.for.notifications" for the single
 * lazily built child.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_onboarding_grant_permission_for(_id: String) : Tag(_id) {

    val notifications: Tag_sky_ux_user_onboarding_grant_permission_for_notifications by lazy {
        Tag_sky_ux_user_onboarding_grant_permission_for_notifications(
            "$_id.notifications"
        )
    }
}
