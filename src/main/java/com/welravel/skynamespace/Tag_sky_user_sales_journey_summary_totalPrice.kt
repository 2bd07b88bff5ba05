/*
 * Splits the total price into from and to child tags. An id of "x" gives the children "x.from" and
 * "x.to", each built on first access.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_sales_journey_summary_totalPrice(_id: String): Tag(_id) {
    val from: Tag_sky_user_sales_journey_summary_totalPrice_from by lazy { Tag_sky_user_sales_journey_summary_totalPrice_from("${_id}.from") }
    val to: Tag_sky_user_sales_journey_summary_totalPrice_to by lazy { Tag_sky_user_sales_journey_summary_totalPrice_to("${_id}.to") }
}
