package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * No child tags; only the id passed to Tag is kept.
 */
open class Tag_sky_name_value_boolean(_id:String) : Tag(_id){
}
