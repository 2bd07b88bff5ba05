/*
 * Leaf tag that passes its identifier straight to Tag and adds no members.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_orderTracking_order_status_inProgress(_id: String) :
    Tag(_id)
