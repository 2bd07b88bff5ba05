/*
 * A collection tag with one lazily created child whose id ends in ".ui".
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_media(_id: String) : Tag_sky_db_collection(_id) {
val ui: Tag_sky_catalogue_media_ui by lazy {
        Tag_sky_catalogue_media_ui(_id + '.' + "ui")
    }
}
