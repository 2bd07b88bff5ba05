/*
 * Groups an item's price change. Its amount child is created on first access with this id plus
 * ".amount".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_sales_journey_summary_items_priceChange(_id: String): Tag(_id) {
    val amount: Tag_sky_user_sales_journey_summary_items_priceChange_amount by lazy { Tag_sky_user_sales_journey_summary_items_priceChange_amount("${_id}.amount") }
}
