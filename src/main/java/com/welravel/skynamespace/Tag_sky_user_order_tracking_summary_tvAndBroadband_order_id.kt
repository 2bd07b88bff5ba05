/*
 * Leaf tag for that order id, taking all of its behavior from Tag_sky_db_type_string.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_summary_tvAndBroadband_order_id(
    _id: String
) : Tag_sky_db_type_string(_id)
