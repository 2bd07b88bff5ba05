/*
 * Adds no members and passes its id unchanged to Tag_sky_ui_type_image.
 */
package com.welravel.skynamespace

open class Tag_sky_package_detail_image(_id: String) : Tag_sky_ui_type_image(_id)
