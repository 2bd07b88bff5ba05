/*
 * Leaf tag that declares nothing of its own beyond its id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_hub_other(_id: String) : Tag(_id) {
}
