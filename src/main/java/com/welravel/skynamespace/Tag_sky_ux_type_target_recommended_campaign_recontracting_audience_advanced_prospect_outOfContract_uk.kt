/*
 * Leaf tag that adds no members and passes its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_type_target_recommended_campaign_recontracting_audience_advanced_prospect_outOfContract_uk(_id: String): Tag(_id) {

}
