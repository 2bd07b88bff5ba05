/*
 * A collection tag with one lazily created child whose id ends in ".url".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_link(_id: String) : Tag_sky_db_collection(_id) {
val url: Tag_sky_catalogue_link_url by lazy {
        Tag_sky_catalogue_link_url(_id + '.' + "url")
    }
}
