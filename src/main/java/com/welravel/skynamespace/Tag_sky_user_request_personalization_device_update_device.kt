/*
 * Field node with one child, id, built once on first read at this id plus ".id".
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_personalization_device_update_device(_id: String) : Tag_sky_db_field(_id) {

    val id: Tag_sky_user_request_personalization_device_update_device_id by lazy {
        Tag_sky_user_request_personalization_device_update_device_id(_id + ".id")
    }

}
