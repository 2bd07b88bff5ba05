package com.welravel.skynamespace

/**
 * Field tag with two lazily built children whose ids append ".id" and ".expires" to this id.
 */
open class Tag_sky_user_personalization_device_mid(_id: String) : Tag_sky_db_field(_id) {
    val id by lazy { Tag_sky_user_personalization_device_mid_id(_id + ".id") }
    val expires by lazy { Tag_sky_user_personalization_device_mid_expires(_id + ".expires") }
}
