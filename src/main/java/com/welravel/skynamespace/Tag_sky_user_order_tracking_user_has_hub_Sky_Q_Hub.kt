/*
 * Leaf tag with no members, passing its id straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_user_has_hub_Sky_Q_Hub(_id: String) : Tag(_id) {
}
