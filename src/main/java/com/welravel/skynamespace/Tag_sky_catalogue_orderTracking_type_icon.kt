/*
 * Adds no members and passes the id unchanged to Tag_sky_ui_type_image.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_orderTracking_type_icon(_id: String) : Tag_sky_ui_type_image(_id)
