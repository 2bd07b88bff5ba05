/*
 * Empty subclass of Tag_sky_db_type_string, giving the session_id tag its own type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_journey_sessionId (_id: String) : Tag_sky_db_type_string(_id) {
}
