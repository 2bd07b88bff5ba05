/*
 * Leaf tag built on Tag_sky_db_type_string that adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_audience_id(_id: String) :
    Tag_sky_db_type_string(_id)
