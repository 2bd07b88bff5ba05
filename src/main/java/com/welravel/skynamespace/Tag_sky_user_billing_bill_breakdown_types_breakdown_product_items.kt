/*
 * Describes the fields of each element in an array of maps by extending the mixed array-of-maps
 * type with four lazily built child tags, each with this id plus a dot and key.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_product_items(_id: String) : Tag_sky_user_billing_bill_breakdown_types_categorisedItem_MIXSky_db_type_array_of_maps(_id) {

	/**
	 * Built once on first read, and later reads return the same instance.
	 */
	val first_time_billed by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_product_items_firstTimeBilled(_id + ".first_time_billed") }
	val date by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_product_items_date(_id + ".date") }
	val is_prior_or_partial by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_product_items_isPriorOrPartial(_id + ".is_prior_or_partial") }
	val period_section by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_product_items_periodSection(_id + ".period_section") }

}
