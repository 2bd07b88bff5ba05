/*
 * Holds the from branch's recurring amount, a price tag whose id is this id plus
 * ".recurring_amount".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_sales_journey_summary_totalPrice_from(_id: String): Tag(_id) {
    val recurring_amount: Tag_sky_user_sales_journey_summary_totalPrice_from_recurringAmount by lazy { Tag_sky_user_sales_journey_summary_totalPrice_from_recurringAmount("${_id}.recurring_amount") }
}
