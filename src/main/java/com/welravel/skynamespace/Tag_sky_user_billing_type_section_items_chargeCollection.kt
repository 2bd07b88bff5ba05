/*
 * A list-of-maps field tag with four nested key tags, each created lazily once per instance. Their
 * ids append ".description", ".total", ".undiscounted_amount" or ".charges" to this tag's id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_section_items_chargeCollection(_id: String) : Tag_sky_db_field_MIXSky_db_type_array_of_maps(_id) {

	/**
	 Singleton Nested Tags Under "_id"
	 */

	val description by lazy { Tag_sky_user_billing_type_section_items_chargeCollection_description(_id + ".description")}
	val total by lazy { Tag_sky_user_billing_type_section_items_chargeCollection_total(_id + ".total")}
	val undiscounted_amount by lazy { Tag_sky_user_billing_type_section_items_chargeCollection_undiscountedAmount(_id + ".undiscounted_amount")}
	/**
	 * The charges type extends the section items tag, so a charge entry can nest further items.
	 */
	val charges by lazy { Tag_sky_user_billing_type_section_items_chargeCollection_charges(_id + ".charges")}
}
