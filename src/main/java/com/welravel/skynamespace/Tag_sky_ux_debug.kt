/*
 * Declares a story-type tag with no members beyond those it inherits.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_debug(_id: String) : Tag_sky_ux_type_story(_id) {
}
