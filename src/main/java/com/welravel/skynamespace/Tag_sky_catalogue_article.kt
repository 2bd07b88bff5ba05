/*
 * Adds a lazily built ui child, with id suffix ".ui", to an article tag typed as
 * Tag_sky_db_collection.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_article(_id: String) : Tag_sky_db_collection(_id) {
    val ui: Tag_sky_catalogue_article_ui by lazy {
        Tag_sky_catalogue_article_ui(
            "$_id.ui"
        )
    }
}
