/*
 * Leaf tag node with no members that passes its id unchanged to
 * Tag_sky_ux_type_target_recommended_campaign_audience_advanced.
 */
package com.welravel.skynamespace

@Suppress("PropertyName", "ClassName")
open class Tag_sky_ux_target_recommended_campaign_product_broadband_comms(_id: String) : Tag_sky_ux_type_target_recommended_campaign_audience_advanced(_id) {
}
