/*
 * Adds one lazily built child tag whose id is this id plus ".project".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_app_Firebase(_id: String): Tag( _id ) {
    public val project: Tag_sky_ui_device_app_Firebase_project by lazy { Tag_sky_ui_device_app_Firebase_project( _id + ".project" ) }
}
