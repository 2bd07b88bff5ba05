package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Plain Tag node whose only child is the status story.
 */
open class Tag_sky_ux_service(_id: String) : Tag(_id) {

    val status: Tag_sky_ux_service_status by lazy { Tag_sky_ux_service_status(_id + "." + "status") }

}
