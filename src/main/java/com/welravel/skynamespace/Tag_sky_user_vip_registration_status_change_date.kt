/*
 * Adds nothing to Tag_sky_db_type_date; all its behaviour comes from that base.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_registration_status_change_date(_id: String): Tag_sky_db_type_date(_id) {
}
