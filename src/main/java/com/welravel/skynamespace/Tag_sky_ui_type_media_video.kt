/*
 * Adds no members; it passes its id unchanged to the video tag.
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_media_video internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_ui_type_video(_id = _id) { 
}
