/*
 * Models a campaign tag with three children, each built lazily on first access with an id made by
 * appending a dotted name to this one.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_campaign(_id: String): Tag_sky_catalogue_type_journey_MIXSky_db_collection(_id) {
	val cta: Tag_sky_catalogue_campaign_cta by lazy { Tag_sky_catalogue_campaign_cta(_id+".cta") }
	val has: Tag_sky_catalogue_campaign_has by lazy { Tag_sky_catalogue_campaign_has(_id+".has") }
	val type: Tag_sky_catalogue_campaign_type by lazy { Tag_sky_catalogue_campaign_type(_id+".type") }
}
