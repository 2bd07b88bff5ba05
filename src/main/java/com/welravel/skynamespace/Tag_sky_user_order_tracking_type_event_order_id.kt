/*
 * Declares an order-id tag that takes all its behaviour from Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_type_event_order_id(_id: String) :
    Tag_sky_db_type_string(_id)
