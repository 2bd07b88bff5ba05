/*
 * Branches the onboarding tag into three children, each built on first access, whose ids append a
 * fixed segment to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_onboarding(_id: String) : Tag(_id) {

    /**
     * The segment keeps its case as written, so "x" gives "x.CCA".
     */
    val CCA: Tag_sky_ux_user_onboarding_CCA by lazy {
        Tag_sky_ux_user_onboarding_CCA(
            "$_id.CCA"
        )
    }

    val grant: Tag_sky_ux_user_onboarding_grant by lazy {
        Tag_sky_ux_user_onboarding_grant(
            "$_id.grant"
        )
    }

    val welcome: Tag_sky_ux_user_onboarding_welcome by lazy {
        Tag_sky_ux_user_onboarding_welcome(
            "$_id.welcome"
        )
    }
}
