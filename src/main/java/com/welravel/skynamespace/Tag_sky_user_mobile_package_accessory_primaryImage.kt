/*
 * Wraps a single url child tag that is built lazily on first access. Its id is the parent id with
 * ".url" appended, so parent "img" gives "img.url".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_user_mobile_package_accessory_primaryImage(_id: String): Tag(_id){
    val url: Tag_sky_user_mobile_package_accessory_primaryImage_url by lazy {
        Tag_sky_user_mobile_package_accessory_primaryImage_url(
            "$_id.url"
        )
    }

}
