/*
 * Leaf tag adding no members of its own to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_vip_tenure_duration_formatted(_id: String): Tag_sky_db_type_string(_id) {
}
