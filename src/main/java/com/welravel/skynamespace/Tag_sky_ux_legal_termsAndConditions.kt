/*
 * A childless story-type leaf reached through the terms_and_conditions segment.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_legal_termsAndConditions(_id: String) : Tag_sky_ux_type_story(_id) {

}
