package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

//
// savvy
//
open class Tag_sky_type_personalised_for_savvy(_id: String)
:    Tag
(
   _id
)
