/*
 * Exposes one lazily built child named with backticks because for is a Kotlin keyword; its id
 * gains ".for".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_onboarding_grant_permission(_id: String) : Tag(_id) {

    val `for`: Tag_sky_ux_user_onboarding_grant_permission_for by lazy {
        Tag_sky_ux_user_onboarding_grant_permission_for(
            "$_id.for"
        )
    }
}
