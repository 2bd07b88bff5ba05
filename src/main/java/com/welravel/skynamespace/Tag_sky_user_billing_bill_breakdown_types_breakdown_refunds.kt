/*
 * Groups total and items child tags under this id, each built lazily on first access with a
 * dot-suffixed id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds(_id: String) : Tag(_id) {

	val total by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_total(_id + ".total") }
	val items by lazy { Tag_sky_user_billing_bill_breakdown_types_breakdown_refunds_items(_id + ".items") }

}
