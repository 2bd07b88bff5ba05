package com.welravel.skynamespace

/**
 * Contains the sub language for the analytics example part of the presentation
 */
open class Tag_sky_name_space_presentation_analytics_example(
    _id: String
) : Tag_sky_ux_type_story_MIXSky_db_field(_id) {
    
    /**
     * Helper object for accessing a
     */
    val a: Tag_sky_name_space_presentation_analytics_example_a by lazy {
        // Each single-letter child adds only its letter to the id, so "p.example" gives
        // "p.example.a".
        Tag_sky_name_space_presentation_analytics_example_a("$_id.a")
    }
    
    /**
     * Helper object for accessing b
     */
    val b: Tag_sky_name_space_presentation_analytics_example_b by lazy {
        Tag_sky_name_space_presentation_analytics_example_b("$_id.b")
    }
    
    /**
     * Helper object for accessing c
     */
    val c: Tag_sky_name_space_presentation_analytics_example_c by lazy {
        Tag_sky_name_space_presentation_analytics_example_c("$_id.c")
    }
    
    /**
     * Helper object for accessing current
     */
    val current: Tag_sky_name_space_presentation_analytics_example_current by lazy {
        Tag_sky_name_space_presentation_analytics_example_current("$_id.current")
    }
    
    /**
     * Helper object for accessing latest
     */
    val latest: Tag_sky_name_space_presentation_analytics_example_latest by lazy {
        Tag_sky_name_space_presentation_analytics_example_latest("$_id.latest")
    }
    
    /**
     * Like the other children, item is created lazily with the id suffix ".item", so "p.example"
     * gives "p.example.item".
     */
    val item: Tag_sky_name_space_presentation_analytics_example_item by lazy {
        Tag_sky_name_space_presentation_analytics_example_item("$_id.item")
    }
    
    /**
     * The list child follows the same rule, producing "p.example.list" from "p.example"; it is
     * built once per parent instance.
     */
    val list: Tag_sky_name_space_presentation_analytics_example_list by lazy {
        Tag_sky_name_space_presentation_analytics_example_list("$_id.list")
    }

}
