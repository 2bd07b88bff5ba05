/*
 * Leaf tag adding nothing; constructor id is handed to Tag unchanged.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_type_cmsAction_behavior_openUrlInternal(_id:String) : Tag(_id) {

}
