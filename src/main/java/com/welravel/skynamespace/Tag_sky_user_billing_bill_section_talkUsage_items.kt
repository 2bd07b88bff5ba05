/*
 * Groups four child fields under the items path. Each one is constructed on first read and reused
 * after that, and its id is this id plus a dot and the key.
 */
package com.welravel.skynamespace

/**
 * For example, an id of "bill.items" gives count the id "bill.items.count".
 */
open class Tag_sky_user_billing_bill_section_talkUsage_items(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {
	// The Count
	val count by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_count(_id + ".count") }
	// The Total
	val total by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_total(_id + ".total") }
	// The Description
	val description by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_description(_id + ".description") }
	// The Calls
	val calls by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_calls(_id + ".calls") }
}
