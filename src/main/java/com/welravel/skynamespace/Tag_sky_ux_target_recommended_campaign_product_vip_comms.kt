/*
 * Passes its id unchanged to its base type and adds no members.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_target_recommended_campaign_product_vip_comms(_id: String) : Tag_sky_ux_type_target_recommended_campaign_audience_advanced(_id)
