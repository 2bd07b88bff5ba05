/*
 * Gives each entry field under this array-of-maps tag its own child tag. Each child's id is this
 * tag's id, a dot, then the field key, so an id of "s" gives "s.display_name", "s.content_key",
 * "s.tracking_id" and "s.price_change".
 */
package com.welravel.skynamespace

open class Tag_sky_user_sales_journey_summary_items(_id: String): Tag_sky_db_type_array_of_maps(_id) {
    /**
     * Each child is built on first read, and that same instance is returned after that.
     */
    val display_name: Tag_sky_user_sales_journey_summary_items_displayName by lazy { Tag_sky_user_sales_journey_summary_items_displayName("${_id}.display_name") }
    val content_key: Tag_sky_user_sales_journey_summary_items_contentKey by lazy { Tag_sky_user_sales_journey_summary_items_contentKey("${_id}.content_key") }
    val tracking_id: Tag_sky_user_sales_journey_summary_items_trackingId by lazy { Tag_sky_user_sales_journey_summary_items_trackingId("${_id}.tracking_id") }
    val price_change: Tag_sky_user_sales_journey_summary_items_priceChange by lazy { Tag_sky_user_sales_journey_summary_items_priceChange("${_id}.price_change") }
}
