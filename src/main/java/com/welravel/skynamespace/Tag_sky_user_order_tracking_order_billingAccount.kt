/*
 * Groups the billing account's type and number, where each child's id is this id plus ".type" or
 * ".number", made on first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_order_billingAccount(_id: String) : Tag(_id) {

    val type: Tag_sky_user_order_tracking_order_billingAccount_type by lazy { Tag_sky_user_order_tracking_order_billingAccount_type(_id + ".type") }
    val number: Tag_sky_user_order_tracking_order_billingAccount_number by lazy { Tag_sky_user_order_tracking_order_billingAccount_number(_id + ".number") }
}
