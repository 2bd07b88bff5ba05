/*
 * Plain Tag rather than a field, with three children built on first read whose ids append ".date",
 * ".section" and ".payment"; the date child is a field holding from and to tags.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_type(_id: String) : Tag(_id) {
	val date: Tag_sky_user_billing_type_date by lazy { Tag_sky_user_billing_type_date("$_id.date") }
	val section: Tag_sky_user_billing_type_section by lazy { Tag_sky_user_billing_type_section("$_id.section") }
	val payment: Tag_sky_user_billing_type_payment by lazy { Tag_sky_user_billing_type_payment("$_id.payment") }
}
