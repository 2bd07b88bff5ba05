/*
 * Declares no members of its own, so all behavior comes from Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_mobile_package_accessory_color(_id: String) : Tag_sky_db_type_string(_id) {
}
