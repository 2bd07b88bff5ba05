/*
 * Two lazy story-type children whose ids append .today or .later, giving for example
 * x.engineer.visit.today.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_order_engineer_visit(_id: String) : Tag(_id) {
	val today by lazy { Tag_sky_ux_user_order_engineer_visit_today(_id + ".today") }
	val later by lazy { Tag_sky_ux_user_order_engineer_visit_later(_id + ".later") }
}
