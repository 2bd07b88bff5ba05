/*
 * Splits the accessories tag into featured and browse children, both collection tags, each created
 * lazily from the parent id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_mobile_piggybank_rewards_accessories(_id: String) : Tag(_id) {
    /**
     * Id "a" yields "a.featured" here and "a.browse" below.
     */
    val featured: Tag_sky_ux_user_mobile_piggybank_rewards_accessories_featured by lazy { Tag_sky_ux_user_mobile_piggybank_rewards_accessories_featured("$_id" + """.featured""")  }
    val browse: Tag_sky_ux_user_mobile_piggybank_rewards_accessories_browse by lazy { Tag_sky_ux_user_mobile_piggybank_rewards_accessories_browse("$_id" + """.browse""")  }
}
