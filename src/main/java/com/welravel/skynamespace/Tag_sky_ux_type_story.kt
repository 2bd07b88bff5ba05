/*
 * Story tag whose entry child is built once, on first access, with id suffixed ".entry".
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_story(_id: String) : Tag_sky_ui_story(_id)
{
  // properties *****************************************************************
  val entry: Tag_sky_ux_type_story_entry by lazy { Tag_sky_ux_type_story_entry(_id + ".entry") }
}
