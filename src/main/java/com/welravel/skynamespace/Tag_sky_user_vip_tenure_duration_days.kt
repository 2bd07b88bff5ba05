/*
 * Integer database tag with no added members, keeping its given id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_tenure_duration_days(_id: String): Tag_sky_db_type_integer(_id) {}
