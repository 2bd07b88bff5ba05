/*
 * Content tag with one lazily built child, tv, whose id is this id plus ".tv".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_content(_id: String): Tag(_id) {
	val tv: Tag_sky_catalogue_content_tv by lazy { Tag_sky_catalogue_content_tv(_id+".tv") }
}
