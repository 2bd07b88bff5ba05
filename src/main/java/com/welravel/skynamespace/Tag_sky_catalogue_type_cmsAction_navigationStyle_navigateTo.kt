/*
 * Leaf tag without members; forwards its id to Tag as given.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_cmsAction_navigationStyle_navigateTo(_id:String) : Tag(_id) {

}
