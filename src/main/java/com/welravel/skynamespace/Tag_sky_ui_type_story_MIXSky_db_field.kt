/*
 * Adds no members; it keeps all inherited story children under a distinct type.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_story_MIXSky_db_field(_id: String): Tag_sky_ui_type_story(_id) {
}
