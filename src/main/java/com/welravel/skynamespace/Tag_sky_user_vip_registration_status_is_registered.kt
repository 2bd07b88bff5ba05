/*
 * Another empty Tag_sky_db_type_boolean subclass; its id alone sets it apart.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_registration_status_is_registered(_id: String): Tag_sky_db_type_boolean(_id) {
}
