/*
 * Exposes one child tag, created once on first read, whose id is this tag's id plus ".ids".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_contract_home(_id: String) : Tag(_id) {
    val ids: Tag_sky_ux_target_recommended_contract_home_ids by lazy {
        Tag_sky_ux_target_recommended_contract_home_ids("$_id.ids")
    }
}
