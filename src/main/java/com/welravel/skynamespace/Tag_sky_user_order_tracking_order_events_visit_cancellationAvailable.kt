/*
 * Visit cancellation_available tag: passes its id to Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_events_visit_cancellationAvailable internal constructor(_id: String) : Tag_sky_db_type_boolean(_id)
