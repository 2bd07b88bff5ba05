/*
 * Gives this tag a single child, "for", whose id is this tag's id with ".for" appended.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// personalised
//
open class Tag_sky_type_personalised(_id: String)
:    Tag
(
   _id
)
{
   val  `for` : Tag_sky_type_personalised_for by lazy { Tag_sky_type_personalised_for(_id + ".for") }
}
