/*
 * Empty subclass of Tag_sky_db_type_string, giving the journey_id tag its own type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_journey_journeyId (_id: String) : Tag_sky_db_type_string(_id) {
}
