/*
 * Adds nothing to Tag_sky_db_type_string; only its id sets it apart.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_eTag(_id: String): Tag_sky_db_type_string(_id) {
}
