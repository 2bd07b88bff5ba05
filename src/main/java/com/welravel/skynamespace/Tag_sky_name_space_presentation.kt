package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Contains the sub language for the presentation part of the language
 */
open class Tag_sky_name_space_presentation(
    _id: String
) : Tag(_id) {
    
    /**
     * Helper object for accessing menu
     */
    val menu: Tag_sky_name_space_presentation_menu by lazy {
        // Each child id is this tag's id plus a dot and the segment name, so a root id of "sky"
        // gives "sky.presentation.menu" when this tag was built with "sky.presentation". The child
        // is built once, on first access, and the same instance is returned afterwards.
        Tag_sky_name_space_presentation_menu("$_id.menu")
    }
    
    /**
     * Helper object for accessing intro
     */
    val intro: Tag_sky_name_space_presentation_intro by lazy {
        Tag_sky_name_space_presentation_intro("$_id.intro")
    }
    
    /**
     * Helper object for accessing skynamespace
     */
    val skynamespace: Tag_sky_name_space_presentation_skynamespace by lazy {
        Tag_sky_name_space_presentation_skynamespace("$_id.skynamespace")
    }
    
    /**
     * Helper object for getting access to cms
     */
    val cms: Tag_sky_name_space_presentation_cms by lazy {
        Tag_sky_name_space_presentation_cms("$_id.cms")
    }
    
    /**
     * Helper object for accessing analytics
     */
    val analytics: Tag_sky_name_space_presentation_analytics by lazy {
        Tag_sky_name_space_presentation_analytics("$_id.analytics")
    }
    
    /**
     * Helper object for accessing personalised
     */
    val personalised: Tag_sky_name_space_presentation_personalised by lazy {
        Tag_sky_name_space_presentation_personalised("$_id.personalised")
    }
    
    /**
     * Helper object for accessing cross_platform
     */
    val cross_platform: Tag_sky_name_space_presentation_crossPlatform by lazy {
        // The property name and id segment keep the underscore form "cross_platform" while the
        // class uses camel case; the id string, not the class name, decides the path.
        Tag_sky_name_space_presentation_crossPlatform("$_id.cross_platform")
    }
    
    /**
     * Helper object for accessing time_to_market
     */
    val time_to_market: Tag_sky_name_space_presentation_timeToMarket by lazy {
        // As with cross_platform, the id segment is "time_to_market", matching the property name
        // rather than the class name.
        Tag_sky_name_space_presentation_timeToMarket("$_id.time_to_market")
    }
    
    /**
     * Helper object for accessing decisioning
     */
    val decisioning: Tag_sky_name_space_presentation_decisioning by lazy {
        Tag_sky_name_space_presentation_decisioning("$_id.decisioning")
    }

}
