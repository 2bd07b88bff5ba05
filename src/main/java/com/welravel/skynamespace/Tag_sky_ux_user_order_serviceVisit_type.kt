/*
 * Lazily creates in_progress and error child tags, each built once on first read. For an id of
 * a.tv, the in_progress child's id is a.tv.in_progress.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_order_serviceVisit_type internal constructor(_id: String): Tag(_id) {
    
    val in_progress: Tag_sky_ux_user_order_serviceVisit_type_inProgress by lazy {
        Tag_sky_ux_user_order_serviceVisit_type_inProgress("${_id}.in_progress")
    }
        
    val error: Tag_sky_ux_user_order_serviceVisit_type_error by lazy {
        Tag_sky_ux_user_order_serviceVisit_type_error("${_id}.error")
    }
    
}
