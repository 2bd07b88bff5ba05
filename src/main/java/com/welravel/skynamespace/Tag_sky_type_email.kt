/*
 * Contact tag adding address and is children; backticks escape Kotlin's is keyword, while the id
 * suffix stays ".is".
 */
package com.welravel.skynamespace

open class Tag_sky_type_email internal constructor(_id:String) : Tag_sky_type_contact(_id) {


	val address: Tag_sky_type_email_address by lazy {
		Tag_sky_type_email_address(
			"$_id.address"
		)
	}

	val `is`: Tag_sky_type_email_is by lazy {
		Tag_sky_type_email_is(
			"$_id.is"
		)
	}

}
