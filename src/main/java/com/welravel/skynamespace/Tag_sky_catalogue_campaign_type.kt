/*
 * Enum-typed tag with two children, offer and campaign, whose ids end in ".offer" and ".campaign".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_campaign_type(_id: String): Tag_sky_db_type_enum(_id) {
	val offer: Tag_sky_catalogue_campaign_type_offer by lazy { Tag_sky_catalogue_campaign_type_offer(_id+".offer") }
	val campaign: Tag_sky_catalogue_campaign_type_campaign by lazy { Tag_sky_catalogue_campaign_type_campaign(_id+".campaign") }
}
