/*
 * Intermediate tag whose only child, built on first read, gets this id plus ".background".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_app_is_in(_id: String): Tag( _id ) {
    public val background: Tag_sky_ui_device_app_is_in_background by lazy { Tag_sky_ui_device_app_is_in_background( _id + ".background" ) }
}
