/*
 * A childless leaf under legal that passes its id to the story type.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_legal_licences(_id: String) : Tag_sky_ux_type_story(_id) {

}
