/*
 * Leaf tag for the broadband child, inheriting all behaviour from Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_user_has_scheduled_tv_installation_sameDay_as_broadband(_id: String) : Tag_sky_db_type_boolean(_id)
