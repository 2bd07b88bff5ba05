/*
 * Exposes one lazily created child whose id adds ".home", so r.action becomes r.action.home.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_recommendation_action internal constructor(_id: String): Tag(_id) {
    
    val home: Tag_sky_ux_user_recommendation_action_home by lazy {
        Tag_sky_ux_user_recommendation_action_home("${_id}.home")
    }
    
}
