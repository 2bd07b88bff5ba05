package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Details about carried forward charges.
 *
 */
public open class Tag_sky_user_billing_bill_breakdown_carriedForward(_id: String) : Tag(_id) {

	/**
	 * Details about charges from the last bill.
	 *
	 */
	public val from_previous: Tag_sky_user_billing_bill_breakdown_carriedForward_fromPrevious by lazy { Tag_sky_user_billing_bill_breakdown_carriedForward_fromPrevious("$_id.from_previous") }

}
