/*
 * Field tag grouping three string tags, each created on first access and then reused; for an id
 * "b" they get "b.first", "b.second" and "b.third".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_billingIds(_id: String) : Tag_sky_db_field(_id) {
	val first: Tag_sky_user_billing_billingIds_first by lazy { Tag_sky_user_billing_billingIds_first("$_id.first") }
	val second: Tag_sky_user_billing_billingIds_second by lazy { Tag_sky_user_billing_billingIds_second("$_id.second") }
	val third: Tag_sky_user_billing_billingIds_third by lazy { Tag_sky_user_billing_billingIds_third("$_id.third") }
}
