package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//Tag_sky_ui_device_sourcepoint.kt


open class Tag_sky_ui_device_sourcepoint(_id: String): Tag(_id = _id) {
    /**
     * Tag data for .consent
     */
    val consent: Tag_sky_ui_device_sourcepoint_consent by lazy { Tag_sky_ui_device_sourcepoint_consent(_id = "$_id.consent") }

}
