/*
 * Groups a warranty start date, end date and days-remaining count under one parent tag. Each child
 * is built only on first access and is then reused. Its id is the parent id plus "." and a
 * snake_case segment.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_accessory_warranty(_id: String): Tag(_id){
    val start_date: Tag_sky_user_mobile_package_accessory_warranty_startDate by lazy {
        Tag_sky_user_mobile_package_accessory_warranty_startDate(
            "$_id.start_date"
        )
    }

    val end_date: Tag_sky_user_mobile_package_accessory_warranty_endDate by lazy {
        Tag_sky_user_mobile_package_accessory_warranty_endDate(
            "$_id.end_date"
        )
    }

    /**
     * This child is integer-typed, unlike its two date siblings. With parent id "w", its id is
     * "w.days_remaining".
     */
    val days_remaining: Tag_sky_user_mobile_package_accessory_warranty_daysRemaining by lazy {
        Tag_sky_user_mobile_package_accessory_warranty_daysRemaining(
            "$_id.days_remaining"
        )
    }

}
