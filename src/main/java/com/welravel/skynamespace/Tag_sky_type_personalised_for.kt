/*
 * Exposes three child tags, all, noob and savvy, each built on first read and then cached; each
 * child's id is this id plus a dot and its name, so "p.for" gives "p.for.all".
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// for
//
open class Tag_sky_type_personalised_for(_id: String)
:    Tag
(
   _id
)
{
   val  all : Tag_sky_type_personalised_for_all by lazy { Tag_sky_type_personalised_for_all(_id + ".all") }
   val  noob : Tag_sky_type_personalised_for_noob by lazy { Tag_sky_type_personalised_for_noob(_id + ".noob") }
   val  savvy : Tag_sky_type_personalised_for_savvy by lazy { Tag_sky_type_personalised_for_savvy(_id + ".savvy") }
}
