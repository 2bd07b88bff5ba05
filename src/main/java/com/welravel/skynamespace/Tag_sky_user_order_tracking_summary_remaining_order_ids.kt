/*
 * Leaf tag for the ids path, adding nothing to Tag_sky_db_type_array_of_strings.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_summary_remaining_order_ids(
    _id: String
) : Tag_sky_db_type_array_of_strings(_id)
