/*
 * Plain Tag with two lazily built children, recontracting and audience, neither created until
 * first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_target_recommended_campaign(_id: String) : Tag(_id)
{
  // properties *****************************************************************
  val recontracting: Tag_sky_ux_type_target_recommended_campaign_recontracting by lazy { Tag_sky_ux_type_target_recommended_campaign_recontracting(_id + ".recontracting") }
  /**
   * Separate from the target-level audience: for target "t" this id is
   * "t.recommended.campaign.audience", not "t.audience".
   */
  val audience: Tag_sky_ux_type_target_recommended_campaign_audience by lazy { Tag_sky_ux_type_target_recommended_campaign_audience(_id + ".audience") }
}
