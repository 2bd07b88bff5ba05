/*
 * Price-typed leaf tag for a price change's amount, adding no members.
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_journey_summary_items_priceChange_amount(_id: String): Tag_sky_type_price(_id) {
}
