/*
 * Builds a Tag node with one child tag, which is created only when it is first read.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_manifest_grammar (
    _id:String
) : Tag(_id) {
    /**
     * The child id is this id plus ".date", so "m.grammar" gives "m.grammar.date".
     */
    val date: Tag_sky_name_space_manifest_grammar_date by lazy { Tag_sky_name_space_manifest_grammar_date(
        "$_id.date"
    )}
}
