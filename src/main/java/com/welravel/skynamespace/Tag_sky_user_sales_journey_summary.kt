/*
 * Groups five child tags under a plain Tag; each is built on first access and then cached by lazy,
 * with this id plus a dot and segment, so "s" gives "s.total_price".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_sales_journey_summary (_id: String) : Tag(_id) {
    val code by lazy { Tag_sky_user_sales_journey_summary_code(_id + ".code") }
    val duration by lazy { Tag_sky_user_sales_journey_summary_duration(_id + ".duration") }
    val effective_from by lazy { Tag_sky_user_sales_journey_summary_effectiveFrom(_id + ".effective_from") }
    val items by lazy { Tag_sky_user_sales_journey_summary_items(_id + ".items") }
    val total_price by lazy { Tag_sky_user_sales_journey_summary_totalPrice(_id + ".total_price") }
}
