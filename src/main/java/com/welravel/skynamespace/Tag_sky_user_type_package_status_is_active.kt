/*
 * Leaf tag adding no members to Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_package_status_is_active(_id: String) : Tag_sky_db_type_boolean(_id) {
}
