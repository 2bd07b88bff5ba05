/*
 * A Tag_sky_db_type_number subtype with no members; it forwards its id unchanged.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_style_aspectRatio_width(_id: String) : Tag_sky_db_type_number(_id)
