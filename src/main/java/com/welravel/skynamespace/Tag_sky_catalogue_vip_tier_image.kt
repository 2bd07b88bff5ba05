/*
 * Offers two image children, hero and banner. Each is built once on first read, with this id plus
 * ".hero" or ".banner".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_vip_tier_image(_id: String) : Tag(_id) {
	val hero: Tag_sky_catalogue_vip_tier_image_hero by lazy { Tag_sky_catalogue_vip_tier_image_hero(_id + ".hero") }
	val banner: Tag_sky_catalogue_vip_tier_image_banner by lazy { Tag_sky_catalogue_vip_tier_image_banner(_id + ".banner") }



}
