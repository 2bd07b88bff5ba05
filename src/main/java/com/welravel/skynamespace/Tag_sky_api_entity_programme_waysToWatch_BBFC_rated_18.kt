/*
 * Leaf tag with no members of its own; passes its id unchanged to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_waysToWatch_BBFC_rated_18 (_id:String) : Tag(_id) {

}
