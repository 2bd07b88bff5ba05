/*
 * Plain tag node whose only child is eligibility, created on first read with the id suffix
 * ".eligibility".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_tv_downgrades(_id: String) : Tag(_id) {

    val eligibility: Tag_sky_user_tv_downgrades_eligibility by lazy { Tag_sky_user_tv_downgrades_eligibility(_id + ".eligibility") }
}
