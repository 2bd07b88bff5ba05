/*
 * Builds one level of a tree of tags, where each property lazily creates a child whose id is this
 * id plus a dot and the property name: root "a" gives "a.entity", "a.recs".
 */
package com.welravel.skynamespace

open class Tag_sky_api(
	_id: String,
) : Tag_sky_exports(_id) {

	/**
	 * Kotlin's lazy creates this child once, on first read, and returns that same instance after
	 * that.
	 */
	val entity: Tag_sky_api_entity by lazy { Tag_sky_api_entity("$_id.entity") }

	val recs: Tag_sky_api_recs by lazy { Tag_sky_api_recs("$_id.recs") }

	val remote: Tag_sky_api_remote by lazy { Tag_sky_api_remote("$_id.remote") }

	val pd: Tag_sky_api_pd by lazy { Tag_sky_api_pd("$_id.pd") }

	val gateway: Tag_sky_api_gateway by lazy { Tag_sky_api_gateway("$_id.gateway") }

	val skyport: Tag_sky_api_skyport by lazy { Tag_sky_api_skyport("$_id.skyport") }

	val type: Tag_sky_api_type by lazy { Tag_sky_api_type("$_id.type") }

}
