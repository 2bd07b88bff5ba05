/*
 * Groups three child tags, each built once on first read, with ids extended by one segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ui_device_app_is(_id: String): Tag( _id ) {
    public val first: Tag_sky_ui_device_app_is_first by lazy { Tag_sky_ui_device_app_is_first( _id + ".first" ) }
    /**
     * Backticked because in is a Kotlin keyword; the id segment is still plain ".in".
     */
    public val `in`: Tag_sky_ui_device_app_is_in by lazy { Tag_sky_ui_device_app_is_in( _id + ".in" ) }
    public val authenticated: Tag_sky_ui_device_app_is_authenticated by lazy { Tag_sky_ui_device_app_is_authenticated( _id + ".authenticated" ) }
}
