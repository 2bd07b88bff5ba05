/*
 * Exposes this tag's children, each built lazily on first read from its own id plus a dotted
 * suffix. For example, an id "t" gives "t.name", "t.description", "t.stretch", "t.success" and
 * "t.image". code is the exception, because it reuses the inherited id.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_vip_tier(_id: String) : Tag_sky_db_collection_MIXSky_db_field(_id) {

	/**
	 * No ".code" suffix is added here. code returns whatever the inherited id yields on first
	 * read, not a new Tag_sky_catalogue_vip_tier_code.
	 */
	val code: Tag_sky_db_collection_id by lazy { id }

	val name: Tag_sky_catalogue_vip_tier_name by lazy { Tag_sky_catalogue_vip_tier_name(_id + ".name") }

	val description: Tag_sky_catalogue_vip_tier_description by lazy {
		Tag_sky_catalogue_vip_tier_description(
			_id + ".description"
		)
	}

	val stretch: Tag_sky_catalogue_vip_tier_stretch by lazy { Tag_sky_catalogue_vip_tier_stretch(_id + ".stretch") }

	val success: Tag_sky_catalogue_vip_tier_success by lazy { Tag_sky_catalogue_vip_tier_success(_id + ".success") }

	val image: Tag_sky_catalogue_vip_tier_image by lazy { Tag_sky_catalogue_vip_tier_image(_id + ".image") }

}
