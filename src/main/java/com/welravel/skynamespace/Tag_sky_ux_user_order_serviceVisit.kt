/*
 * Lazily builds three child tags whose ids add ".tv", ".broadband" or ".type" to this tag's id.
 * The tv and broadband classes extend the type class, so each of them also has in_progress and
 * error children.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_order_serviceVisit internal constructor(_id: String): Tag(_id) {
    
    val tv: Tag_sky_ux_user_order_serviceVisit_tv by lazy {
        Tag_sky_ux_user_order_serviceVisit_tv("${_id}.tv")
    }
        
    val broadband: Tag_sky_ux_user_order_serviceVisit_broadband by lazy {
        Tag_sky_ux_user_order_serviceVisit_broadband("${_id}.broadband")
    }
        
    val type: Tag_sky_ux_user_order_serviceVisit_type by lazy {
        Tag_sky_ux_user_order_serviceVisit_type("${_id}.type")
    }
    
}
