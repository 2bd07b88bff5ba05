/*
 * Declares an end-time tag that takes all its behaviour from Tag_sky_db_type_date.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_type_event_time_end(_id: String) :
    Tag_sky_db_type_date(_id)
