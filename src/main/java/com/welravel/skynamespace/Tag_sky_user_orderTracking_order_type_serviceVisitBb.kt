/*
 * Childless tag that forwards its identifier unchanged to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_orderTracking_order_type_serviceVisitBb(_id: String) :
    Tag(_id)
