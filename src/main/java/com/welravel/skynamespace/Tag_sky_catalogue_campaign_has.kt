/*
 * Holds one lazily built child, article, whose id is this id followed by ".article".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_campaign_has(_id: String): Tag(_id) {
	val article: Tag_sky_catalogue_campaign_has_article by lazy { Tag_sky_catalogue_campaign_has_article(_id+".article") }
}
