/*
 * Tag node whose child ids is built lazily, with ".ids" appended to this node's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_whatsNew_tv(_id: String): Tag(_id){
    val ids: Tag_sky_ux_target_recommended_whatsNew_tv_ids by lazy{Tag_sky_ux_target_recommended_whatsNew_tv_ids("$_id.ids")}
}
