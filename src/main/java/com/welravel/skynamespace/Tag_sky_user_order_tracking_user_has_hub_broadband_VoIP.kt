/*
 * Leaf tag that adds nothing and only forwards its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_hub_broadband_VoIP(_id: String) : Tag(_id) {
}
