/*
 * Request-by-call node with three children, device, advertising and mid, each built on first
 * access and then cached; their ids append one dotted segment, so id "u" gives "u.device",
 * "u.advertising" and "u.mid".
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_personalization_device_update(_id: String) : Tag_sky_user_type_request_by_call(_id) {

    val device: Tag_sky_user_request_personalization_device_update_device by lazy {
        Tag_sky_user_request_personalization_device_update_device(_id + ".device")
    }

    val advertising: Tag_sky_user_request_personalization_device_update_advertising by lazy {
        Tag_sky_user_request_personalization_device_update_advertising(_id + ".advertising")
    }

    val mid: Tag_sky_user_request_personalization_device_update_mid by lazy {
        Tag_sky_user_request_personalization_device_update_mid(_id + ".mid")
    }
}
