package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Contains the sub language for the analytics part of the presentation
 */
open class Tag_sky_name_space_presentation_analytics(
    _id: String
) : Tag(_id) {
    
    /**
     * Helper object for accessing example
     */
    val example: Tag_sky_name_space_presentation_analytics_example by lazy {
        // The example and details ids extend this tag's id by one segment, so "x.analytics" yields
        // "x.analytics.example" and "x.analytics.details".
        Tag_sky_name_space_presentation_analytics_example("$_id.example")
    }
    
    /**
     * Helper object for accessing details
     */
    val details: Tag_sky_name_space_presentation_analytics_details by lazy {
        Tag_sky_name_space_presentation_analytics_details("$_id.details")
    }

}
