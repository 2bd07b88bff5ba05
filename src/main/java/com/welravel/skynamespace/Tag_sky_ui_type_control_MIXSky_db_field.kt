/*
 * Adds no members, only inheriting the title, event and analytics children.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_control_MIXSky_db_field(_id: String) : Tag_sky_ui_type_control(_id) {
}
