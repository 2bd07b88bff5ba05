/*
 * Declares an open tag type that takes all its behavior from Tag_sky_db_type_any, with its id
 * passed through.
 */
package com.welravel.skynamespace

@Suppress("PrivatePropertyName")
open class Tag_sky_name_space_napi_napi_data (
    _id:String
) : Tag_sky_db_type_any(_id)
