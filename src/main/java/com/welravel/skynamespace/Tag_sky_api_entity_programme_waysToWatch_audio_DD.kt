/*
 * Memberless leaf tag; the given id passes straight to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_entity_programme_waysToWatch_audio_DD (_id:String) : Tag(_id) {

}
