/*
 * Tag node with two lazily created, reused children, tv and mobile. Their ids are this tag's id
 * plus ".tv" and ".mobile".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_whatsNew(_id: String) : Tag(_id) {
    final val tv: Tag_sky_ux_target_recommended_whatsNew_tv by lazy {
        val tmp = Tag_sky_ux_target_recommended_whatsNew_tv(_id + ".tv")
        tmp
    }
    final val mobile: Tag_sky_ux_target_recommended_whatsNew_mobile by lazy {
        val tmp = Tag_sky_ux_target_recommended_whatsNew_mobile(_id + ".mobile")
        tmp
    }
}
