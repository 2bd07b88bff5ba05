/*
 * Exposes all and latest child tags, each made once on first access with a suffixed id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_error(_id: String) : Tag(_id) {
    val all by lazy { Tag_sky_user_error_all("$_id.all") }
    val latest by lazy { Tag_sky_user_error_latest("$_id.latest") }

}
