/*
 * Adds a request child whose id is this id plus ".request".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_api_type(_id: String) : Tag(_id) {

    val request by lazy { Tag_sky_api_type_request ( "$_id.request" ) }

}
