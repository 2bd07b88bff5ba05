/*
 * Plain tag node whose only member, size, is built on first access with id "<this id>.size".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_type_data internal constructor(_id:String) : Tag(_id) {

	val size: Tag_sky_type_data_size by lazy {
		Tag_sky_type_data_size(
			"$_id.size"
		)
	}

}
