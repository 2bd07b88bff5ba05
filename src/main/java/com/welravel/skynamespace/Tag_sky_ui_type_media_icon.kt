/*
 * Adds no members; it passes its id unchanged to the image tag.
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_media_icon internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_ui_type_image(_id = _id) { 
}
