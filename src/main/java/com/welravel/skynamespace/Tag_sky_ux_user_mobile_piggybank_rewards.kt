/*
 * Groups four child tags under the rewards id, each built only on first access and then cached.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_piggybank_rewards(_id: String) : Tag_sky_ux_type_story(_id) {
    /**
     * Each sibling has its own suffix, so their ids differ: id "r" gives "r.accessories",
     * "r.devices", "r.tablets" and "r.options".
     */
    val accessories: Tag_sky_ux_user_mobile_piggybank_rewards_accessories by lazy { Tag_sky_ux_user_mobile_piggybank_rewards_accessories("$_id" + """.accessories""")  }
    val devices: Tag_sky_ux_user_mobile_piggybank_rewards_devices by lazy { Tag_sky_ux_user_mobile_piggybank_rewards_devices("$_id" + """.devices""")  }
    val tablets: Tag_sky_ux_user_mobile_piggybank_rewards_tablets by lazy { Tag_sky_ux_user_mobile_piggybank_rewards_tablets("$_id" + """.tablets""")  }
    val options: Tag_sky_ux_user_mobile_piggybank_rewards_options by lazy { Tag_sky_ux_user_mobile_piggybank_rewards_options("$_id" + """.options""")  }
}
