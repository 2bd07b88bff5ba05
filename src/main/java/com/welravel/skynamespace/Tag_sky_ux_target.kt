/*
 * Exposes four child tags, each created once on first access, with this id plus the property name
 * as suffix.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_target(_id :String) : Tag(_id)
{
    val recommended by lazy { Tag_sky_ux_target_recommended("$_id.recommended") }

    val test by lazy { Tag_sky_ux_target_test("$_id.test") }

    val My_Sky by lazy { Tag_sky_ux_target_My_Sky("$_id.My_Sky") }

    val user by lazy { Tag_sky_ux_target_user("$_id.user") }
}
