/*
 * Plain Tag with two lazy children, basic and advanced; for target "t", basic's id is
 * "t.recommended.campaign.audience.basic".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_target_recommended_campaign_audience(_id: String) : Tag(_id)
{
  // properties *****************************************************************
  val basic: Tag_sky_ux_type_target_recommended_campaign_audience_basic by lazy { Tag_sky_ux_type_target_recommended_campaign_audience_basic(_id + ".basic") }
  /**
   * Built once per parent instance; later reads return the same object.
   */
  val advanced: Tag_sky_ux_type_target_recommended_campaign_audience_advanced by lazy { Tag_sky_ux_type_target_recommended_campaign_audience_advanced(_id + ".advanced") }
}
