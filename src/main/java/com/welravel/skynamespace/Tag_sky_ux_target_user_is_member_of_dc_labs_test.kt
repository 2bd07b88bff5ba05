/*
 * The child tag, created on first read, carries this identifier followed by ".group", e.g. "x"
 * gives "x.group".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("SpellCheckingInspection")
open class Tag_sky_ux_target_user_is_member_of_dc_labs_test(_id: String) : Tag(_id) {
    val group by lazy { Tag_sky_ux_target_user_is_member_of_dc_labs_test_group(_id + ".group") }
}
