/*
 * Field tag with four lazily built children, each with this id plus a dot and its segment.
 */
package com.welravel.skynamespace

open class Tag_sky_app_should_prefetch(_id: String) : Tag_sky_db_field(_id) {

	val onboarding: Tag_sky_app_should_prefetch_onboarding by lazy {
		Tag_sky_app_should_prefetch_onboarding("$_id.onboarding")
	}
	/**
	 * The home child's class extends the type child's class.
	 */
	val home: Tag_sky_app_should_prefetch_home by lazy {
		Tag_sky_app_should_prefetch_home("$_id.home")
	}
	val tv: Tag_sky_app_should_prefetch_tv by lazy {
		Tag_sky_app_should_prefetch_tv("$_id.tv")
	}

	val type: Tag_sky_app_should_prefetch_type by lazy {
		Tag_sky_app_should_prefetch_type("$_id.type")
	}



}
