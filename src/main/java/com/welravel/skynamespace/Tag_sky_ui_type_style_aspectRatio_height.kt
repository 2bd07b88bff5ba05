/*
 * Adds nothing to Tag_sky_db_type_number; the id passes straight to it.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style_aspectRatio_height(_id: String) : Tag_sky_db_type_number(_id)
