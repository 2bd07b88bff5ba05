package com.welravel.skynamespace

/**
 * A collection of cms defined variables to apply to this content
 */
open class Tag_sky_catalogue_content_tv_cms(_id: String) : Tag_sky_db_field(_id) {
	/**
	 * Streams id is this id plus ".streams", created lazily once and then reused.
	 */
	val streams: Tag_sky_catalogue_content_tv_cms_streams by lazy {
		Tag_sky_catalogue_content_tv_cms_streams(_id + ".streams")
	}
}
