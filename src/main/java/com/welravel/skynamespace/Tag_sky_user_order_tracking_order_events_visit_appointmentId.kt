/*
 * Visit appointment_id tag: passes its id to Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_events_visit_appointmentId internal constructor(_id: String) : Tag_sky_db_type_string(_id)
