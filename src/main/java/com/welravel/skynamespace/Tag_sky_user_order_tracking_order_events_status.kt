/*
 * Status tag: passes its id unchanged to Tag_sky_user_order_tracking_type_status.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_events_status internal constructor(_id: String) : Tag_sky_user_order_tracking_type_status(_id)
