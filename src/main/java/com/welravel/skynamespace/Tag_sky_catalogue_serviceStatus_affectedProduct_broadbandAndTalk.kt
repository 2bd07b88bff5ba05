/*
 * Leaf tag that only passes its id to Tag, adding nothing.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_catalogue_serviceStatus_affectedProduct_broadbandAndTalk(_id: String) : Tag(_id)
