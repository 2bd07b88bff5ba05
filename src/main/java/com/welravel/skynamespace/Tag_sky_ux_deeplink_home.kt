package com.welravel.skynamespace

/**
 * A tag!
 */
open class Tag_sky_ux_deeplink_home(_id: String) : com.welravel.skynamespace.Tag_sky_db_field(_id) {
    /**
     * A tag!
     */
    val hub : Tag_sky_ux_deeplink_home_hub by lazy { Tag_sky_ux_deeplink_home_hub(_id + ".hub") }
}
