/*
 * Declares an open tag type that takes all its behavior from Tag_sky_db_type_string, with its id
 * passed through.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_manifest_json (
    _id:String
) : Tag_sky_db_type_string(_id){}
