/*
 * Leaf tag for the active segment, adding no members to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_inventory_resource_status_active(_id: String) : Tag(_id) {
}
