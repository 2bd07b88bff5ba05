/*
 * A childless story-type leaf that its service parent builds on first access.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_service_status(_id: String) : Tag_sky_ux_type_story(_id) {

}
