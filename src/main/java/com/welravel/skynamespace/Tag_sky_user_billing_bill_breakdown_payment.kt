package com.welravel.skynamespace

/**
 * Payment made during the bill period.
 *
 */
public open class Tag_sky_user_billing_bill_breakdown_payment(_id: String) : Tag_sky_db_field(_id) {

	/**
	 * The total amount paid for the payment.
	 *
	 */
	public val total: Tag_sky_user_billing_bill_breakdown_payment_total by lazy { Tag_sky_user_billing_bill_breakdown_payment_total("$_id.total") }

}
