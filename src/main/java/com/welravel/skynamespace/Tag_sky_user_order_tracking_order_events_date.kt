/*
 * Subclasses Tag_sky_db_type_date unchanged, passing the given id straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_events_date(_id: String): Tag_sky_db_type_date(_id) {

}
