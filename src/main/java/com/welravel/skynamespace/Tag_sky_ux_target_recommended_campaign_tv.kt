/*
 * Exposes one lazily built child tag whose id is this tag's id followed by ".ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_campaign_tv(_id: String) : Tag(_id) {
    val ids: Tag_sky_ux_target_recommended_campaign_tv_ids by lazy {
        Tag_sky_ux_target_recommended_campaign_tv_ids("$_id.ids")
    }


}
