/*
 * Groups three lazily built child tags whose ids append ".start_date", ".end_date" or
 * ".days_remaining" to this tag's id, so "x.cooling_off_period" yields
 * "x.cooling_off_period.end_date".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_accessory_coolingOffPeriod(_id: String) : Tag(_id) {
    val start_date by lazy {
        Tag_sky_user_mobile_package_accessory_coolingOffPeriod_startDate("${_id}.start_date")
    }
    val end_date by lazy {
        Tag_sky_user_mobile_package_accessory_coolingOffPeriod_endDate("${_id}.end_date")
    }
    val days_remaining by lazy {
        Tag_sky_user_mobile_package_accessory_coolingOffPeriod_daysRemaining("${_id}.days_remaining")
    }
}
