/*
 * Builds a Tag node exposing one child tag whose id nests ".napi" under its own id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

@Suppress("LocalVariableName", "PrivatePropertyName")
open class Tag_sky_name_space_napi (
    _id:String
)
: Tag(_id)
{
    /**
     * The constructor parameter _id is captured here, and the child is created once per instance.
     */
    val napi: Tag_sky_name_space_napi_napi by lazy {
        Tag_sky_name_space_napi_napi("$_id.napi")
    }
}
