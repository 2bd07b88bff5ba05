/*
 * Exposes one child tag, built on first access, whose id appends ".center" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_message(_id: String) : Tag(_id) {

    public val center : Tag_sky_user_message_center by lazy { Tag_sky_user_message_center("$_id.center") }

}
