/*
 * Groups three lazily created child tags, each id formed as this id, a dot and a suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_cta(_id:String) : Tag_sky_db_field(_id) {

    val title : Tag_sky_catalogue_type_cta_title by lazy {
        Tag_sky_catalogue_type_cta_title(_id + ".title")
    }

    val url : Tag_sky_catalogue_type_cta_url by lazy {
        Tag_sky_catalogue_type_cta_url(_id + ".url")
    }

    /**
     * Backticks are needed because is is a Kotlin keyword.
     */
    val `is` : Tag_sky_catalogue_type_cta_is by lazy {
        Tag_sky_catalogue_type_cta_is(_id + ".is")
    }

}
