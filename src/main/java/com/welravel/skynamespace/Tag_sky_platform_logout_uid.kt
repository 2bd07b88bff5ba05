/*
 * Plain tag with no members; logout's uid property does not use it.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform_logout_uid(
    _id: String
) : Tag(_id)
