/*
 * Tag node with one lazily created, reused child whose id is this tag's id plus ".ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_whatsNew_mobile(_id: String) : Tag(_id) {
    final val ids: Tag_sky_ux_target_recommended_whatsNew_mobile_ids by lazy {
        val tmp = Tag_sky_ux_target_recommended_whatsNew_mobile_ids(_id + ".ids")
        tmp
    }
}
