/*
 * Holds two lazily created child fields under the calls path: the originating number and the
 * nested call list.
 */
package com.welravel.skynamespace

/**
 * The call list's path segment is "call_list", as in "x.calls.call_list".
 */
open class Tag_sky_user_billing_bill_section_talkUsage_items_calls(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {
	// The Originating Number
	val originating_number by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_calls_originatingNumber(_id + ".originating_number") }
	// The Call List
	val call_list by lazy { Tag_sky_user_billing_bill_section_talkUsage_items_calls_callList(_id + ".call_list") }
}
