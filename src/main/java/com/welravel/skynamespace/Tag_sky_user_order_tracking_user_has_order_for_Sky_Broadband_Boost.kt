/*
 * Leaf tag adding nothing of its own beyond its Tag_sky_db_type_boolean parent.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_user_has_order_for_Sky_Broadband_Boost(_id: String) : Tag_sky_db_type_boolean(_id) {
}
