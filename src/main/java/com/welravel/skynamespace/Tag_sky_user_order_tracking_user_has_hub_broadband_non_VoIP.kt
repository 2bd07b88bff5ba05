/*
 * Leaf tag with no children, forwarding its id to Tag unchanged.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_hub_broadband_non_VoIP(_id: String) : Tag(_id) {
}
