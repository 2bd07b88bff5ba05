package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Name node with three children, space, generic and value, whose ids are this id plus ".space",
 * ".generic" and ".value".
 */
open class Tag_sky_name(_id: String) : Tag(_id) {

   /**
    * Descriptive name for a human readable identifier for the device/platform
    */

    /**
     * Each child is built lazily once and reused, so repeated getter calls return the same
     * instance.
     */
    val space: Tag_sky_name_space by lazy {
        Tag_sky_name_space("$_id.space")
    }

   /**
    * Defines a 'generic' name
    */

    val generic: Tag_sky_name_generic by lazy {
        Tag_sky_name_generic("$_id.generic")
    }

   /**
    * Define a state value. This tag should be used along with a type tag to identify the type
    * of the tag value
    */

    /**
     * A value tag is meant to be paired with a type tag that says how the value should be read.
     */
    val value: Tag_sky_name_value by lazy {
        Tag_sky_name_value("$_id.value")
    }
}
