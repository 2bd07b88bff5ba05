/*
 * Empty subclass of Tag_sky_db_type_date, giving the expires tag its own type.
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_journey_expires (_id: String) : Tag_sky_db_type_date(_id) {
}
