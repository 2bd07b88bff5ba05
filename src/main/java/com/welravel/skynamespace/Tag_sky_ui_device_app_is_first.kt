/*
 * Wraps one child tag, with id suffix ".install", constructed lazily on first access and then
 * cached.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_app_is_first(_id: String): Tag( _id ) {
    public val install: Tag_sky_ui_device_app_is_first_install by lazy { Tag_sky_ui_device_app_is_first_install( _id + ".install" ) }
}
