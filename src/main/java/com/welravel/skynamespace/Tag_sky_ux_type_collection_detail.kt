/*
 * Extends Tag_sky_ux_type_story unchanged; it is the collection tag's detail child.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_collection_detail(_id:String) : Tag_sky_ux_type_story(_id) {

}
