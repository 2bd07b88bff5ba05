/*
 * Payment item tag with image, title and journey children, each created once on first read.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_bill_actions_payment_items(_id: String) : Tag_sky_db_collection_MIXSky_db_field(_id) {

    /**
     * Child ids append a dot and the name, so "a.items" yields "a.items.image".
     */
    val image by lazy { Tag_sky_ux_user_bill_actions_payment_items_image("$_id.image") }
    val title by lazy { Tag_sky_ux_user_bill_actions_payment_items_title("$_id.title") }
    val journey by lazy { Tag_sky_ux_user_bill_actions_payment_items_journey("$_id.journey") }
}
