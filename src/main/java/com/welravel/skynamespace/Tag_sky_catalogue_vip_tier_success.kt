/*
 * Defines a tag node with two string-typed children, heading and body, whose ids are this id with
 * a suffix appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_vip_tier_success (_id : String) : Tag(_id) {
	val body : Tag_sky_catalogue_vip_tier_success_body by lazy { Tag_sky_catalogue_vip_tier_success_body(_id + ".body") }
	val heading : Tag_sky_catalogue_vip_tier_success_heading by lazy { Tag_sky_catalogue_vip_tier_success_heading(_id + ".heading") }
}
