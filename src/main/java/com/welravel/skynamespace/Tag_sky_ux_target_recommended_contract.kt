/*
 * Holds one child tag, created on first access, whose id appends ".home" to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_recommended_contract(_id: String) : Tag(_id) {
    val home: Tag_sky_ux_target_recommended_contract_home by lazy {
        Tag_sky_ux_target_recommended_contract_home("$_id.home")
    }
}
