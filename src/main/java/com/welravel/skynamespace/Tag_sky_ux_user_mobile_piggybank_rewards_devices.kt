/*
 * Gives devices the same layout as accessories: featured and browse collection children, each
 * built on first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_mobile_piggybank_rewards_devices(_id: String) : Tag(_id) {
    /**
     * Id "d" gives "d.featured" here and "d.browse" below.
     */
    val featured: Tag_sky_ux_user_mobile_piggybank_rewards_devices_featured by lazy { Tag_sky_ux_user_mobile_piggybank_rewards_devices_featured("$_id" + """.featured""")  }
    val browse: Tag_sky_ux_user_mobile_piggybank_rewards_devices_browse by lazy { Tag_sky_ux_user_mobile_piggybank_rewards_devices_browse("$_id" + """.browse""")  }
}
