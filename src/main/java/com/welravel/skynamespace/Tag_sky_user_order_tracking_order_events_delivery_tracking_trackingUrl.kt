/*
 * Subclasses Tag_sky_db_type_url unchanged, passing the given id straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_events_delivery_tracking_trackingUrl(_id: String): Tag_sky_db_type_url(_id) {

}
