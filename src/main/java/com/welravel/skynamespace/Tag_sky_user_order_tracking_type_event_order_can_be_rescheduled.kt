/*
 * Boolean-typed leaf ending the event.order.can.be.rescheduled path; it adds nothing to
 * Tag_sky_db_type_boolean.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_type_event_order_can_be_rescheduled(
    _id: String
) : Tag_sky_db_type_boolean(_id)
