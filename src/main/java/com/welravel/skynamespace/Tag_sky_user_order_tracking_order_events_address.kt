/*
 * Subclasses Tag_sky_type_address unchanged, passing the given id straight through.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_events_address(_id: String): Tag_sky_type_address(_id) {

}
