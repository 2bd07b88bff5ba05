/*
 * Holds a single child tag, created once on first access, with id suffix ".id".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_app_Firebase_project(_id: String): Tag( _id ) {
    public val id: Tag_sky_ui_device_app_Firebase_project_id by lazy { Tag_sky_ui_device_app_Firebase_project_id( _id + ".id" ) }
}
