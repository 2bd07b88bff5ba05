/*
 * Leaf tag with no members of its own, handing its id straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_status_of_router_delivery_notSent(_id : String) : Tag(_id) {}
