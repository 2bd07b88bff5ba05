/*
 * Extends Tag_sky_app_experience_MIXSky_db_field with a lazily created observers child, whose id
 * is this id plus ".observers", so "s" gives "s.observers".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_session_start(
    _id: String
) : Tag_sky_app_experience_MIXSky_db_field(_id) {
    val observers: Tag_sky_ui_type_session_start_observers by lazy {
        Tag_sky_ui_type_session_start_observers("$_id.observers")
    }
}
