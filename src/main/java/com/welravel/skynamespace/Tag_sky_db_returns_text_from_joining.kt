/*
 * Holds a tag with three child tags, each created on first access and then reused, whose ids add a
 * dot and the property name to this tag's id.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_db_returns_text_from_joining(_id: String) : Tag(_id) {
    /**
     * With a parent id of "x", this child gets the id "x.array".
     */
    val array: Tag_sky_db_returns_text_from_joining_array by lazy {
        Tag_sky_db_returns_text_from_joining_array("$_id.array")
    }
    val separator: Tag_sky_db_returns_text_from_joining_separator by lazy {
        Tag_sky_db_returns_text_from_joining_separator("$_id.separator")
    }
    val terminator: Tag_sky_db_returns_text_from_joining_terminator by lazy {
        Tag_sky_db_returns_text_from_joining_terminator("$_id.terminator")
    }

}
