/*
 * Holds three child tags, each built lazily once, with ids formed by appending a dot and a segment
 * to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_order_preactive(_id: String) : Tag(_id) {
    /**
     * If this tag's id is "x", this child's id is "x.broadband".
     */
    val broadband: Tag_sky_ux_target_user_has_order_preactive_broadband by lazy {
        Tag_sky_ux_target_user_has_order_preactive_broadband("$_id.broadband")
    }
    
    val Sky_Q: Tag_sky_ux_target_user_has_order_preactive_Sky_Q by lazy {
        Tag_sky_ux_target_user_has_order_preactive_Sky_Q("$_id.Sky_Q")
    }
    
    val tripleplay: Tag_sky_ux_target_user_has_order_preactive_tripleplay by lazy {
        Tag_sky_ux_target_user_has_order_preactive_tripleplay("$_id.tripleplay")
    }
}
