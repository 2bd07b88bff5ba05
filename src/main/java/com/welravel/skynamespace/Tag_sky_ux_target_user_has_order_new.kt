/*
 * Exposes three child tags, each created once on first read, whose ids extend this tag's id by one
 * dotted segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_order_new(_id: String) : Tag(_id) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads share one instance.
     */
    val broadband: Tag_sky_ux_target_user_has_order_new_broadband by lazy {
        Tag_sky_ux_target_user_has_order_new_broadband("$_id.broadband")
    }
    
    val Sky_Q: Tag_sky_ux_target_user_has_order_new_Sky_Q by lazy {
        Tag_sky_ux_target_user_has_order_new_Sky_Q("$_id.Sky_Q")
    }
    
    val tripleplay: Tag_sky_ux_target_user_has_order_new_tripleplay by lazy {
        Tag_sky_ux_target_user_has_order_new_tripleplay("$_id.tripleplay")
    }
}
