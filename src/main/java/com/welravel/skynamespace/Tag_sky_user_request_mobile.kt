package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Root of the mobile request tags; each child id extends this id with a dot and its own name.
 */
open class Tag_sky_user_request_mobile(_id: String) : Tag(_id) {

    val roll: Tag_sky_user_request_mobile_roll by lazy {
        // Created lazily, so "<id>.roll" is only built when first read.
        Tag_sky_user_request_mobile_roll(_id + ".roll")
    }

    /**
     * The mutation to refresh current info of TV services from SKY
     */
    val refresh: Tag_sky_user_request_mobile_refresh by lazy {
        Tag_sky_user_request_mobile_refresh(_id + ".refresh")
    }
}
