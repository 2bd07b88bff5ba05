/*
 * Index tag: passes its id unchanged to Tag_sky_db_type_integer.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_events_index internal constructor(_id: String) : Tag_sky_db_type_integer(_id)
