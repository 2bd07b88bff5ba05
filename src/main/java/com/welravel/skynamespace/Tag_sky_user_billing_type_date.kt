/*
 * Field tag with lazy from and to children; for id "d" they become "d.from" and "d.to".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_type_date(_id: String) : Tag_sky_db_field(_id) {
	val from: Tag_sky_user_billing_type_date_from by lazy { Tag_sky_user_billing_type_date_from("$_id.from") }
	val to: Tag_sky_user_billing_type_date_to by lazy { Tag_sky_user_billing_type_date_to("$_id.to") }
}
