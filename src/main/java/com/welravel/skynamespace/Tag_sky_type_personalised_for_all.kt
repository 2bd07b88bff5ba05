package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// all
//
open class Tag_sky_type_personalised_for_all(_id: String)
:    Tag
(
   _id
)
