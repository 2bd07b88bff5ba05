/*
 * Tag node with one lazily built child whose id is this id plus ".id".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_sourcepoint_consent constructor(_id: String) : Tag(_id) {

    // Sub-tags
    val id: Tag_sky_ui_device_sourcepoint_consent_id by lazy { Tag_sky_ui_device_sourcepoint_consent_id(_id + ".id") }
    
}
