package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_value_collection(_id:String) : Tag(_id){
    val count:Tag_sky_name_value_collection_count by lazy { Tag_sky_name_value_collection_count("${_id}.count") }
    /**
     * Backticks are required because is is a hard Kotlin keyword.
     */
    val `is`:Tag_sky_name_value_collection_is by lazy { Tag_sky_name_value_collection_is("${_id}.is") }
}
