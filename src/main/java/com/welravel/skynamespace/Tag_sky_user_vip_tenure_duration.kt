/*
 * Splits a span into integer tags for years, months and days. Each one is created once, on first
 * access, from this id plus its suffix, so "x" yields "x.days".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_vip_tenure_duration(_id: String): Tag(_id) {
    val years                   by lazy { Tag_sky_user_vip_tenure_duration_years(_id + ".years") }
    val months                  by lazy { Tag_sky_user_vip_tenure_duration_months(_id + ".months") }
    val days                    by lazy { Tag_sky_user_vip_tenure_duration_days(_id + ".days") }
}
