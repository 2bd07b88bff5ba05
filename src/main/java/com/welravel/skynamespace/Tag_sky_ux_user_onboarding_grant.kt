/*
 * Adds a single permission child, built on first access, whose id is this id plus ".permission".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_onboarding_grant(_id: String) : Tag(_id) {

    val permission: Tag_sky_ux_user_onboarding_grant_permission by lazy {
        Tag_sky_ux_user_onboarding_grant_permission(
            "$_id.permission"
        )
    }
}
