/*
 * Gives an inventory tag one lazily built child whose id is this id plus ".resource".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_type_inventory(_id:String): Tag(_id) {
    val resource: Tag_sky_user_type_inventory_resource by lazy{ Tag_sky_user_type_inventory_resource("$_id.resource")}
}
