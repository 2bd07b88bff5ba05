package com.welravel.skynamespace

/**
 * The bill breakdown for the bill period.
 *
 */
public open class Tag_sky_user_billing_bill_breakdown(_id: String) : Tag_sky_db_field(_id) {

	/**
	 * Bill total.
	 *
	 */
	public val total: Tag_sky_user_billing_bill_breakdown_total by lazy { Tag_sky_user_billing_bill_breakdown_total("$_id.total") }

	/**
	 * Bill balance.
	 *
	 */
	public val balance: Tag_sky_user_billing_bill_breakdown_balance by lazy { Tag_sky_user_billing_bill_breakdown_balance("$_id.balance") }

	/**
	 * Payment made during the bill period.
	 *
	 */
	public val payment: Tag_sky_user_billing_bill_breakdown_payment by lazy { Tag_sky_user_billing_bill_breakdown_payment("$_id.payment") }

	/**
	 * Payments made by the user.
	 *
	 */
	public val payments: Tag_sky_user_billing_bill_breakdown_payments by lazy { Tag_sky_user_billing_bill_breakdown_payments("$_id.payments") }

	/**
	 * Details about carried forward charges.
	 *
	 */
	public val carried_forward: Tag_sky_user_billing_bill_breakdown_carriedForward by lazy { Tag_sky_user_billing_bill_breakdown_carriedForward("$_id.carried_forward") }

	/**
	 * Charges for TV products.
	 *
	 */
	public val tv: Tag_sky_user_billing_bill_breakdown_tv by lazy { Tag_sky_user_billing_bill_breakdown_tv("$_id.tv") }

	/**
	 * Charges for Broadband and Talk.
	 *
	 */
	public val bb_and_talk: Tag_sky_user_billing_bill_breakdown_bbAndTalk by lazy { Tag_sky_user_billing_bill_breakdown_bbAndTalk("$_id.bb_and_talk") }

	/**
	 * Charges for products that are not TV, broadband or talk.
	 *
	 */
	public val other: Tag_sky_user_billing_bill_breakdown_other by lazy { Tag_sky_user_billing_bill_breakdown_other("$_id.other") }

	/**
	 * Extra charges.
	 *
	 */
	public val extra_charges: Tag_sky_user_billing_bill_breakdown_extraCharges by lazy { Tag_sky_user_billing_bill_breakdown_extraCharges("$_id.extra_charges") }

	/**
	 * Refunds in relation to the bill.
	 *
	 */
	public val refunds: Tag_sky_user_billing_bill_breakdown_refunds by lazy { Tag_sky_user_billing_bill_breakdown_refunds("$_id.refunds") }

	/**
	 * Detail about types of charge for the bill.
	 *
	 */
	public val types: Tag_sky_user_billing_bill_breakdown_types by lazy { Tag_sky_user_billing_bill_breakdown_types("$_id.types") }

}
