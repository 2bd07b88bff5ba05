/*
 * Collection tag exposing title and media child tags, each created on first read and then reused
 * for later reads.
 */
package com.welravel.skynamespace

open class Tag_sky_name_space_presentation_analytics_example_item(_id: String) : Tag_sky_db_collection(_id) {
    /**
     * For id "x" the children get ids "x.title" and "x.media".
     */
    val title: Tag_sky_name_space_presentation_analytics_example_item_title by lazy {
        Tag_sky_name_space_presentation_analytics_example_item_title("$_id.title")
    }
    val media: Tag_sky_name_space_presentation_analytics_example_item_media by lazy {
        Tag_sky_name_space_presentation_analytics_example_item_media("$_id.media")
    }
}
