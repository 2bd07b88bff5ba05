/*
 * Lazily creates action and recommendation child tags; id "x" yields "x.action" and
 * "x.recommendation".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target_My_Sky(_id: String) : Tag(_id)
{
    val action by lazy { Tag_sky_ux_target_My_Sky_action("$_id.action") }

    val recommendation by lazy { Tag_sky_ux_target_My_Sky_recommendation("$_id.recommendation") }
}
