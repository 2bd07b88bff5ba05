/*
 * Plain tag, unlike its story-typed siblings, whose single plan child is built lazily with suffix
 * ".plan".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_mobile_mix_data(_id: String) : Tag(_id) {

    public val plan: Tag_sky_ux_user_mobile_mix_data_plan by lazy { Tag_sky_ux_user_mobile_mix_data_plan("${_id}.plan") }
}
