/*
 * Extends a dotted tag path by one segment per child, building each child tag once on first access
 * and reusing it afterwards.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_offers_action(_id: String) : Tag(_id) {

    /**
     * The child id appends ".exit", so an id of "a.b" yields "a.b.exit".
     */
    val exit: Tag_sky_ux_user_offers_action_exit by lazy {
        Tag_sky_ux_user_offers_action_exit(
            "$_id.exit"
        )
    }

    val find_out_more: Tag_sky_ux_user_offers_action_findOutMore by lazy {
        Tag_sky_ux_user_offers_action_findOutMore(
            "$_id.find_out_more"
        )
    }

    val go_to: Tag_sky_ux_user_offers_action_goTo by lazy {
        Tag_sky_ux_user_offers_action_goTo(
            "$_id.go_to"
        )
    }
}
