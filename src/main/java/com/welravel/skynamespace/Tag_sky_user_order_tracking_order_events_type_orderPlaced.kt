/*
 * Value tag for order_placed: a plain Tag holding the id it receives.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("ClassName")
open class Tag_sky_user_order_tracking_order_events_type_orderPlaced internal constructor(_id: String) : Tag(_id)
