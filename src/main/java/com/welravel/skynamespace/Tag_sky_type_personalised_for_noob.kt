package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// noob
//
open class Tag_sky_type_personalised_for_noob(_id: String)
:    Tag
(
   _id
)
