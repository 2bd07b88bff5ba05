/*
 * Subclasses the string database tag type, passing the given id to it unchanged and adding
 * nothing.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_registration_status_reason_code(_id: String): Tag_sky_db_type_string(_id) {}
