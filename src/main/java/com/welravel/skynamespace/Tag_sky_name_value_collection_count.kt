package com.welravel.skynamespace

/**
 * Inherits every integer child tag, so count ids extend below "…count".
 */
open class Tag_sky_name_value_collection_count(_id:String) : Tag_sky_name_value_integer(_id){
}
