/*
 * Groups five child tags under a base Tag and creates each one lazily on first access. Each child
 * id is this id plus a dot and the property's snake_case segment, so "t" gives "t.order_info".
 * Four of the children subclass the class of the type child, so each of them inherits its own icon
 * child, with an id such as "t.order_info.icon".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_orderTracking(_id: String) : Tag(_id) {
val action_required: Tag_sky_catalogue_orderTracking_actionRequired by lazy {
        Tag_sky_catalogue_orderTracking_actionRequired(_id + '.' + "action_required")
    }
val order_info: Tag_sky_catalogue_orderTracking_orderInfo by lazy {
        Tag_sky_catalogue_orderTracking_orderInfo(_id + '.' + "order_info")
    }
val order_delivery: Tag_sky_catalogue_orderTracking_orderDelivery by lazy {
        Tag_sky_catalogue_orderTracking_orderDelivery(_id + '.' + "order_delivery")
    }
val home_move: Tag_sky_catalogue_orderTracking_homeMove by lazy {
        Tag_sky_catalogue_orderTracking_homeMove(_id + '.' + "home_move")
    }
val type: Tag_sky_catalogue_orderTracking_type by lazy {
        Tag_sky_catalogue_orderTracking_type(_id + '.' + "type")
    }
}
