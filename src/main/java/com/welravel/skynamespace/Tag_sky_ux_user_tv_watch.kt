/*
 * Holds one lazily built child tag; with id "x", its id becomes "x.featured".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_ux_user_tv_watch (_id: String): Tag(_id) {
	val featured: Tag_sky_ux_user_tv_watch_featured by lazy { Tag_sky_ux_user_tv_watch_featured("${_id}.featured") }
}
