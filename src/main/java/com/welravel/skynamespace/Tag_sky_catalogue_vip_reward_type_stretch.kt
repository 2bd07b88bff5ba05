/*
 * Leaf tag with no members of its own; it only hands its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_vip_reward_type_stretch(_id: String) : Tag(_id) {
}
