/*
 * Exposes two child fields, built on first access, whose ids append ".items" or ".total" to this
 * id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_section_talkUsage(_id: String) : Tag_sky_db_field(_id) {
	// The Items
	val items by lazy { Tag_sky_user_billing_bill_section_talkUsage_items(_id + ".items") }
	// The Total
	val total by lazy { Tag_sky_user_billing_bill_section_talkUsage_total(_id + ".total") }
}
