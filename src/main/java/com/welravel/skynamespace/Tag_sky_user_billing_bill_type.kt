/*
 * Enum-typed tag with two option tags, each built on first read; their ids append ".mobile" and
 * ".triple_play" to this id.
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_type(_id: String) : Tag_sky_db_type_enum(_id) {
	val mobile: Tag_sky_user_billing_bill_type_mobile by lazy { Tag_sky_user_billing_bill_type_mobile("$_id.mobile") }
	val triple_play: Tag_sky_user_billing_bill_type_triplePlay by lazy { Tag_sky_user_billing_bill_type_triplePlay("$_id.triple_play") }
}
