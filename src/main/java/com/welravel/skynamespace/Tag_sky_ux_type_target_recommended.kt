/*
 * Plain Tag with one lazy child, campaign, whose id appends ".campaign"; under target "t" it reads
 * "t.recommended.campaign".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_target_recommended(_id: String) : Tag(_id)
{
  // properties *****************************************************************
  val campaign: Tag_sky_ux_type_target_recommended_campaign by lazy { Tag_sky_ux_type_target_recommended_campaign(_id + ".campaign") }
}
