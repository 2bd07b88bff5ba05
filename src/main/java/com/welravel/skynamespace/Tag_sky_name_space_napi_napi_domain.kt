/*
 * Declares a plain open Tag subtype with an empty body that only forwards its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("PrivatePropertyName")
open class Tag_sky_name_space_napi_napi_domain (
    _id:String
) : Tag(_id) {
}
