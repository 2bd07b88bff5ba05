/*
 * Offers lazy list and detail children, whose ids append ".list" or ".detail" to this one.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_collection(_id:String) : Tag(_id) {
    val list by lazy { Tag_sky_ux_type_collection_list(_id + ".list") }
    val detail by lazy { Tag_sky_ux_type_collection_detail(_id + ".detail") }
}
