/*
 * Declares a tag type that passes its id to Tag_sky_db_type_number and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_textured_blur_radius(_id: String) : Tag_sky_db_type_number(_id)
