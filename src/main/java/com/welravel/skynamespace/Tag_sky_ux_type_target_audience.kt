/*
 * Session-state-value tag with one lazily built child, without, whose id is this id plus
 * ".without".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_target_audience(_id: String) : Tag_sky_ui_type_session_state_value(_id)
{
  // properties *****************************************************************
  val without: Tag_sky_ux_type_target_audience_without by lazy { Tag_sky_ux_type_target_audience_without(_id + ".without") }
}
