/*
 * Extends Tag_sky_ux_type_task unchanged; it is the collection tag's list child.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_type_collection_list(_id:String) : Tag_sky_ux_type_task(_id) {

}
