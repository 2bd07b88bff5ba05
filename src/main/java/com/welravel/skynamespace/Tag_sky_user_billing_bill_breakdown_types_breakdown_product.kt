/*
 * Groups three child tags under one parent id, each built lazily on first access with an id formed
 * by appending a dot and its key.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_product(_id: String) : Tag(_id) {

	/**
	 * For example, if _id is "bill", this child's id is "bill.total".
	 */
	val total by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_product_total(_id + ".total") }
	val items by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_product_items(_id + ".items") }
	val prior_or_partial_period_items by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_product_priorOrPartialPeriodItems(_id + ".prior_or_partial_period_items") }

}
