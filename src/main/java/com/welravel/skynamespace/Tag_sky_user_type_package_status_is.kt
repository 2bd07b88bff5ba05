/*
 * Intermediate tag whose only child, active, is created lazily with an id ending in ".is.active".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_package_status_is(_id: String) : Tag(_id) {
    val active: Tag_sky_user_type_package_status_is_active by lazy { Tag_sky_user_type_package_status_is_active("$_id.active") }
}
