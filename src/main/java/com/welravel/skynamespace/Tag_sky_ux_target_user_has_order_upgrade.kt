/*
 * Holds two child tags, each built lazily on first read, with ids that extend this tag's id by one
 * dotted segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_user_has_order_upgrade(_id: String) : Tag(_id) {
    val broadband: Tag_sky_ux_target_user_has_order_upgrade_broadband by lazy {
        Tag_sky_ux_target_user_has_order_upgrade_broadband("$_id.broadband")
    }
    
    val Sky_Q: Tag_sky_ux_target_user_has_order_upgrade_Sky_Q by lazy {
        Tag_sky_ux_target_user_has_order_upgrade_Sky_Q("$_id.Sky_Q")
    }
}
