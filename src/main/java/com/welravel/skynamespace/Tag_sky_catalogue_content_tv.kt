/*
 * Gives a content tag one lazily built child whose id appends ".cms" to this id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * TV specific content data
 */
open class Tag_sky_catalogue_content_tv(_id: String) : Tag (_id) {
	val cms: Tag_sky_catalogue_content_tv_cms by lazy {
		Tag_sky_catalogue_content_tv_cms(_id + ".cms")
	}
}
