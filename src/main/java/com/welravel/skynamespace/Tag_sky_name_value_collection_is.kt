package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Both children share this id as prefix, giving "….is.empty" and "….is.not".
 */
open class Tag_sky_name_value_collection_is(_id:String) : Tag(_id){
    val empty:Tag_sky_name_value_collection_is_empty by lazy { Tag_sky_name_value_collection_is_empty("${_id}.empty") }
    val not:Tag_sky_name_value_collection_is_not by lazy { Tag_sky_name_value_collection_is_not("${_id}.not") }
}
