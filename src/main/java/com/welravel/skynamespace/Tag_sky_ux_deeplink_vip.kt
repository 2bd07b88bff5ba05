package com.welravel.skynamespace

/**
 * A tag!
 */
open class Tag_sky_ux_deeplink_vip(_id: String) : com.welravel.skynamespace.Tag_sky_db_field(_id) {
    /**
     * A tag!
     */
    val hub : Tag_sky_ux_deeplink_vip_hub by lazy { Tag_sky_ux_deeplink_vip_hub(_id + ".hub") }
    /**
     * A tag!
     */
    val reward : Tag_sky_ux_deeplink_vip_reward by lazy { Tag_sky_ux_deeplink_vip_reward(_id + ".reward") }
}
