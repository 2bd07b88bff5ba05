/*
 * Leaf tag for the title, which only hands its id to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_profile_name_title internal constructor(_id: kotlin.String) : com.welravel.skynamespace.Tag_sky_db_type_string(_id) {
}
