/*
 * Price-typed leaf for the from branch's recurring amount, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_journey_summary_totalPrice_from_recurringAmount(_id: String): Tag_sky_type_price(_id) {
}
