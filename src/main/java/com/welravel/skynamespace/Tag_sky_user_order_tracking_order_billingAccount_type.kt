/*
 * An enum-typed tag with two child tags, built lazily, whose ids add ".triple_play" or ".mobile"
 * to this tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_order_tracking_order_billingAccount_type(_id: String) : Tag_sky_db_type_enum(_id) {

    val triple_play: Tag_sky_user_order_tracking_order_billingAccount_type_triplePlay by lazy { Tag_sky_user_order_tracking_order_billingAccount_type_triplePlay(_id + ".triple_play") }
    val mobile: Tag_sky_user_order_tracking_order_billingAccount_type_mobile by lazy { Tag_sky_user_order_tracking_order_billingAccount_type_mobile(_id + ".mobile") }
}
