/*
 * Field tag with two lazy string children; the mobile_id child's id ends in ".mobile_id", matching
 * the property name.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_latest(_id: String) : Tag_sky_db_field(_id) {
	val id: Tag_sky_user_billing_latest_id by lazy { Tag_sky_user_billing_latest_id("$_id.id") }
	val mobile_id: Tag_sky_user_billing_latest_mobileId by lazy { Tag_sky_user_billing_latest_mobileId("$_id.mobile_id") }
}
