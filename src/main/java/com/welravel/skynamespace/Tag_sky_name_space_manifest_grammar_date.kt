/*
 * Declares a plain open Tag subtype that adds no members and only forwards its id to Tag.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_name_space_manifest_grammar_date (
    _id:String
) : Tag(_id){}
