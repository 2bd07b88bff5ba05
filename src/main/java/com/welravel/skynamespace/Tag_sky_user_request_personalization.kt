/*
 * Tag node whose single child, device, is created lazily with this id plus ".device".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_personalization(_id: String) : Tag(_id) {

    val device: Tag_sky_user_request_personalization_device by lazy {
        Tag_sky_user_request_personalization_device(_id + ".device")
    }
}
