/*
 * Plain tag with no members; maintenanceMode's platform property returns the collection id
 * instead.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform_maintenanceMode_platform(
    _id: String
) : Tag(_id)
