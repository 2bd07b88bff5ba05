/*
 * A childless tag node that hands its id to the story type.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_maintenance(_id: String) : Tag_sky_ux_type_story(_id) {

}
