/*
 * Adds no members; it only passes its id to the graphic tag.
 */
package com.welravel.skynamespace

public open class Tag_sky_ui_type_media_graphic internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_ui_type_graphic(_id = _id) { 
}
