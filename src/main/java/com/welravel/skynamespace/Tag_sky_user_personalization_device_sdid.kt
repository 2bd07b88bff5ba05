/*
 * Field tag whose single child id appends ".id" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_personalization_device_sdid(_id: String) : Tag_sky_db_field(_id) {
    val id by lazy { Tag_sky_user_personalization_device_sdid_id(_id + ".id") }
}
