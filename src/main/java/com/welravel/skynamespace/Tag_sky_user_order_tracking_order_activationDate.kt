/*
 * A date-typed tag for the order's activation date, with no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_activationDate(_id: String) : Tag_sky_db_type_date(_id) {
}
