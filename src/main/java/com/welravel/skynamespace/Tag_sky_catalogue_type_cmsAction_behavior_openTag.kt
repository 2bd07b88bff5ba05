/*
 * Leaf tag; its id is passed to Tag without change.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_cmsAction_behavior_openTag(_id:String) : Tag(_id) {

}
