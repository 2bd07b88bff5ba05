/*
 * Tag node whose device and last_updated children take this id plus a dot and their name.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_personalization(_id: String) : Tag(_id) {
    val device by lazy { Tag_sky_user_personalization_device(_id + ".device") }
    val last_updated by lazy { Tag_sky_user_personalization_lastUpdated(_id + ".last_updated") }
}
