/*
 * Declares a plain Tag leaf with no child tags, using the id it is given.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_order_tracking_order_ui_status_inProgress_engineerBooking(
        _id: String
) : Tag(_id)
