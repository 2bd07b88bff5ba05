/*
 * Grouping tag holding one lazily built flag child, id "<this id>.confirmed".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_email_is internal constructor(_id:String) : Tag(_id) {


	val confirmed: Tag_sky_type_email_is_confirmed by lazy {
		Tag_sky_type_email_is_confirmed(
			"$_id.confirmed"
		)
	}

}
