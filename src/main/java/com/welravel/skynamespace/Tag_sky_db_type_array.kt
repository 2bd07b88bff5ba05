/*
 * Gives an array tag one lazily built child whose id ends in ".of".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_type_array(_id: String) : Tag (_id) {
    val of by lazy { Tag_sky_db_type_array_of(_id + ".of") }
}
