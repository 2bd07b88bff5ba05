/*
 * Groups three date tags under one parent tag. Each child is created lazily on its first read and
 * is then reused. A child's id is the parent's id, a dot, and a fixed snake_case segment. Creating
 * the parent creates none of the children.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_accessory_date(_id: String): Tag(_id){
    /**
     * With parent id "x", this child's id is "x.delivery". Every later read returns the same
     * instance.
     */
    val delivery: Tag_sky_user_mobile_package_accessory_date_delivery by lazy {
        Tag_sky_user_mobile_package_accessory_date_delivery(
            "$_id.delivery"
        )
    }

    val purchased: Tag_sky_user_mobile_package_accessory_date_purchased by lazy {
        Tag_sky_user_mobile_package_accessory_date_purchased(
            "$_id.purchased"
        )
    }

    /**
     * The id segment is "status_changed", which differs from the camelCase class name.
     */
    val status_changed: Tag_sky_user_mobile_package_accessory_date_statusChanged by lazy {
        Tag_sky_user_mobile_package_accessory_date_statusChanged(
            "$_id.status_changed"
        )
    }

}
