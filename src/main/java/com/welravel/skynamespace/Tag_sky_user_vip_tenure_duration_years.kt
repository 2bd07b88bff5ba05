/*
 * Integer database tag subclass with an empty body and unchanged id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_vip_tenure_duration_years(_id: String): Tag_sky_db_type_integer(_id) {}
