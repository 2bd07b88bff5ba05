/*
 * Types this node as a story and adds one lazily built child whose id ends in ".sign".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_onboarding_CCA(_id: String) : Tag_sky_ux_type_story(_id) {

    val sign: Tag_sky_ux_user_onboarding_CCA_sign by lazy {
        Tag_sky_ux_user_onboarding_CCA_sign(
            "$_id.sign"
        )
    }
}
