/*
 * Exposes three child tags, each created on first read with this tag's id plus a dot and a fixed
 * segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_order(_id: String) : Tag(_id) {
    /**
     * Example: a parent id "x" yields a child id of "x.new".
     */
    val new: Tag_sky_ux_target_user_has_order_new by lazy {
        Tag_sky_ux_target_user_has_order_new("$_id.new")
    }
    
    val preactive: Tag_sky_ux_target_user_has_order_preactive by lazy {
        Tag_sky_ux_target_user_has_order_preactive("$_id.preactive")
    }
    
    val upgrade: Tag_sky_ux_target_user_has_order_upgrade by lazy {
        Tag_sky_ux_target_user_has_order_upgrade("$_id.upgrade")
    }
}
