/*
 * Field tag with one lazy child date tag whose id is this id plus ".date".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_statement(_id: String) : Tag_sky_db_field(_id) {
	val date: Tag_sky_user_billing_bill_statement_date by lazy { Tag_sky_user_billing_bill_statement_date("$_id.date") }
}
