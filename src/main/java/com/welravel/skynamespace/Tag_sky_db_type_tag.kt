/*
 * Declares a stored tag with one lazily built child, none, whose id is this id plus ".none".
 */
package com.welravel.skynamespace

open class Tag_sky_db_type_tag(_id: String): Tag_sky_db_stored(_id) {
    val none: Tag_sky_db_type_tag_none by lazy {
        Tag_sky_db_type_tag_none(_id+".none")
    }

}
