/*
 * Field tag whose single lazy child is a boolean tag at ".fluctuation".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_is(_id: String) : Tag_sky_db_field(_id) {
	val fluctuation: Tag_sky_user_billing_is_fluctuation by lazy { Tag_sky_user_billing_is_fluctuation("$_id.fluctuation") }
}
