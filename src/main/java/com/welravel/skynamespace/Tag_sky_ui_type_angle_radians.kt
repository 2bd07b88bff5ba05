/*
 * Number-typed leaf tag with no members of its own, so everything comes from
 * Tag_sky_db_type_number.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_angle_radians(_id: String): Tag_sky_db_type_number(_id) {
}
