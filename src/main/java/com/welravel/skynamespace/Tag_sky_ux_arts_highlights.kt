/*
 * Declares a collection-type tag that adds no members of its own.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_arts_highlights(_id: String) : Tag_sky_ux_type_collection(_id) {
}
