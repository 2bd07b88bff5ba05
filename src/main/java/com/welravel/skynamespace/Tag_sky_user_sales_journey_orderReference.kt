/*
 * Empty subclass of Tag_sky_db_type_string, giving the order_reference tag its own type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_journey_orderReference (_id: String) : Tag_sky_db_type_string(_id) {
}
