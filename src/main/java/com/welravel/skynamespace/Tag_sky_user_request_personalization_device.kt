/*
 * Tag node holding one lazily built child, update, whose id is this id plus ".update".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_personalization_device(_id: String) : Tag(_id) {

    val update: Tag_sky_user_request_personalization_device_update by lazy {
        Tag_sky_user_request_personalization_device_update(_id + ".update")
    }
}
