/*
 * Tag whose upgrade child is built on first access, with ".upgrade" appended to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_request_tv(_id : String) : Tag(_id) {

	val upgrade : Tag_sky_user_request_tv_upgrade by lazy {
		Tag_sky_user_request_tv_upgrade(_id + ".upgrade")
	}

}
