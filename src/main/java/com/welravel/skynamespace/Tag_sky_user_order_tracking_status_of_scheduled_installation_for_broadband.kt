/*
 * Leaf adding nothing; its id passes unchanged to Tag_sky_user_order_tracking_type_event.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_status_of_scheduled_installation_for_broadband(_id : String) : Tag_sky_user_order_tracking_type_event(_id) {}
