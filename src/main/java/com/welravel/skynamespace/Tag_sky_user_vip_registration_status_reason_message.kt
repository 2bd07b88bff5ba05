/*
 * Open string-typed tag with no members of its own; it only forwards its id to
 * Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_registration_status_reason_message(_id: String): Tag_sky_db_type_string(_id) {}
