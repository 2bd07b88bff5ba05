/*
 * Builds a tree of tag objects whose ids extend the parent id with a dot and a fixed suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_mobile_piggybank(_id: String) : Tag_sky_ux_type_story(_id) {
    /**
     * Each child is created on first access and then reused; for id "p", this one gets
     * "p.activity".
     */
    val activity: Tag_sky_ux_user_mobile_piggybank_activity by lazy { Tag_sky_ux_user_mobile_piggybank_activity("$_id" + """.activity""")  }
    val balance: Tag_sky_ux_user_mobile_piggybank_balance by lazy { Tag_sky_ux_user_mobile_piggybank_balance("$_id" + """.balance""")  }
    val rewards: Tag_sky_ux_user_mobile_piggybank_rewards by lazy { Tag_sky_ux_user_mobile_piggybank_rewards("$_id" + """.rewards""")  }
    val roll: Tag_sky_ux_user_mobile_piggybank_roll by lazy { Tag_sky_ux_user_mobile_piggybank_roll("$_id" + """.roll""")  }
}
