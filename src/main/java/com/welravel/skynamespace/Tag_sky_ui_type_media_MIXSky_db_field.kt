package com.welravel.skynamespace

/**
 * Multi-Key::
 *
 * ed:: overloaded import
 *
 */
open class Tag_sky_ui_type_media_MIXSky_db_field(_id: String): Tag_sky_ui_type_media(_id) {

}
