/*
 * Gives a resource tag one lazily built status child; for id "i.resource" that child's id is
 * "i.resource.status".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_inventory_resource(_id: String): Tag(_id) {
    val status: Tag_sky_user_type_inventory_resource_status by lazy{Tag_sky_user_type_inventory_resource_status("$_id.status")}
}
