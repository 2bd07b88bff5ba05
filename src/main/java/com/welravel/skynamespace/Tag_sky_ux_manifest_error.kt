/*
 * A story-type leaf under manifest, whose id ends in ".error" when manifest builds it.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_manifest_error(_id: String) : Tag_sky_ux_type_story(_id) {

}
