/*
 * Tag node holding one child tag, created lazily on first read with this tag's id plus ".ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_nextBestAction_tv(_id: String) : Tag(_id) {
    val ids: Tag_sky_ux_target_recommended_nextBestAction_tv_ids by lazy {
        // For an _id of "a", the child's id is "a.ids".
        Tag_sky_ux_target_recommended_nextBestAction_tv_ids("$_id.ids")
    }
}
