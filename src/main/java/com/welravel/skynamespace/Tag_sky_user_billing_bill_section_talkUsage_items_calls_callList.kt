/*
 * Defines the five leaf fields of a call list entry. Each property builds its child the first time
 * it is read and then returns the same instance, with an id formed by adding a dot and the key to
 * this id.
 */
package com.welravel.skynamespace

/**
 * Traced example: a talkUsage built with "bill" gives duration the id
 * "bill.items.calls.call_list.duration".
 */
open class Tag_sky_user_billing_bill_section_talkUsage_items_calls_callList(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {
	// The Total
	val total by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_calls_callList_total(_id + ".total") }
	// The Number Called
	val number_called by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_calls_callList_numberCalled(_id + ".number_called") }
	// The Duration
	val duration by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_calls_callList_duration(_id + ".duration") }
	// The Destination
	val destination by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_calls_callList_destination(_id + ".destination") }
	// The Date
	val date by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_calls_callList_date(_id + ".date") }
}
