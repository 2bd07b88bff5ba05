/*
 * Adds no members; inherits the lazy entry child of Tag_sky_ux_type_story.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_story_MIXSky_db_field(_id: String) : Tag_sky_ux_type_story(_id)
{
  // properties *****************************************************************
}
