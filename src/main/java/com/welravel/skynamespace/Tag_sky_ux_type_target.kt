/*
 * Tag with two lazily created children; for id "t" they get ids "t.recommended" and "t.audience",
 * so each id mirrors its property path.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_target(_id: String) : Tag(_id)
{
  // properties *****************************************************************
  val recommended: Tag_sky_ux_type_target_recommended by lazy { Tag_sky_ux_type_target_recommended(_id + ".recommended") }
  val audience: Tag_sky_ux_type_target_audience by lazy { Tag_sky_ux_type_target_audience(_id + ".audience") }
}
