/*
 * Tag node whose one child, data, is built once on first read, with this node's id plus ".data".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_mobile_roll(_id: String) : Tag(_id) {

    val data: Tag_sky_user_request_mobile_roll_data by lazy {
        Tag_sky_user_request_mobile_roll_data(_id + ".data")
    }
}
