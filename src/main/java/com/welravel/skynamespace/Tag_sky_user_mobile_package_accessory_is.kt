/*
 * Groups two boolean flag tags under one parent tag. Each is built lazily once, on first read. Its
 * id is the parent id plus "." and its segment; for example, parent "p" gives "p.warranty".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_accessory_is(_id: String): Tag(_id){
    val cooling_off_period: Tag_sky_user_mobile_package_accessory_is_coolingOffPeriod by lazy {
        Tag_sky_user_mobile_package_accessory_is_coolingOffPeriod(
            "$_id.cooling_off_period"
        )
    }

    val warranty: Tag_sky_user_mobile_package_accessory_is_warranty by lazy {
        Tag_sky_user_mobile_package_accessory_is_warranty(
            "$_id.warranty"
        )
    }

}
